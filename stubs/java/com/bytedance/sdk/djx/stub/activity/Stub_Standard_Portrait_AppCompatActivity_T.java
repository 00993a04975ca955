// Stand-in for the drama SDK: one of its placeholder activities (empty here).
package com.bytedance.sdk.djx.stub.activity;

import androidx.appcompat.app.AppCompatActivity;

public class Stub_Standard_Portrait_AppCompatActivity_T extends AppCompatActivity {
}
