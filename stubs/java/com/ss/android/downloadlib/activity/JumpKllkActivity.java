// Stand-in for an ad SDK download activity class (empty; the app only names it).
package com.ss.android.downloadlib.activity;

public class JumpKllkActivity extends android.app.Activity {}
