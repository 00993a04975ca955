// Stand-in for the drama SDK: lets the app open its own screen when a drama is entered from the feed.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXDramaDetailDelegate {

    void onEnter(Context context, DJXDrama drama, int enterFrom);
}
