/*
 * Thin wrappers over android.util.Log for info, verbose, debug and error; one-argument forms use
 * the tag "joe", and all of them return without logging unless LOG_DEBUG is true.
 */
package com.selvelin.playlet.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Compile-time constant false, so every call here currently returns at once and produces no
     * output.
     */
    public static final boolean LOG_DEBUG = false;
    private static final String DEFAULT_TAG = "joe";

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void v(String msg) {
        v(DEFAULT_TAG, msg);
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        // A null tag or message is dropped rather than passed to Log.
        if (!LOG_DEBUG || tag == null || msg == null) {
            return;
        }

        Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (!LOG_DEBUG || tag == null || msg == null) {
            return;
        }

        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (!LOG_DEBUG || tag == null || msg == null) {
            return;
        }

        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (!LOG_DEBUG || tag == null || msg == null) {
            return;
        }

        Log.e(tag, msg);
    }

}
