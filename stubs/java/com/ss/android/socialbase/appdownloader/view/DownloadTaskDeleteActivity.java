// Stand-in for an ad SDK download activity class (empty; the app only names it).
package com.ss.android.socialbase.appdownloader.view;

public class DownloadTaskDeleteActivity extends android.app.Activity {}
