// Stand-in for an ad SDK activity class (empty; the app only names it).
package com.bytedance.sdk.openadsdk.stub.activity;

public class Stub_Standard_Portrait_Activity extends android.app.Activity {}
