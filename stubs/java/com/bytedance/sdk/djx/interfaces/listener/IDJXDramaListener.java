// Stand-in for the drama SDK: events of the drama (detail) widget; override what is needed.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class IDJXDramaListener {

    /** An episode starts; the map holds "drama_id" and "index". */
    public void onDJXVideoPlay(Map<String, Object> extraMap) {
    }

    public void onDJXVideoPause(Map<String, Object> extraMap) {
    }

    public void onDJXVideoContinue(Map<String, Object> extraMap) {
    }

    public void onDJXSeekTo(int position, long time) {
    }

    /** A view the widget shows over the episode; the map holds "index", the episode. Null: none. */
    public View createCustomView(ViewGroup parent, Map<String, Object> extraMap) {
        return null;
    }
}
