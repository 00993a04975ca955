package com.selvelin.playlet.utils;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand, such as CommonSP. MyApp sets it
 * first thing in onCreate.
 */
public class ContextHolder {
    private static Context context;

    public static void setContext(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
