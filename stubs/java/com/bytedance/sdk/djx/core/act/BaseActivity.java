// Stand-in for the drama SDK: base class of its own activities (this stand-in opens none).
package com.bytedance.sdk.djx.core.act;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
