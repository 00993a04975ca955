// Stand-in for an ad SDK download activity class (empty; the app only names it).
package com.ss.android.downloadlib.addownload.compliance;

public class AppPrivacyPolicyActivity extends android.app.Activity {}
