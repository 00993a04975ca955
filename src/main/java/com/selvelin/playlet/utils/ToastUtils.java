package com.selvelin.playlet.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Short toast. Must be called on the main thread.
     */
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
