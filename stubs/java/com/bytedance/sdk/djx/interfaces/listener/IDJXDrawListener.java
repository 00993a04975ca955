// Stand-in for the drama SDK: events of the draw (feed) widget; override what is needed.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public class IDJXDrawListener {

    /** The current item starts; the map holds "drama_id" and "index". */
    public void onDJXVideoPlay(Map<String, Object> data) {
    }

    public void onDJXVideoPause(Map<String, Object> data) {
    }

    public void onDJXVideoContinue(Map<String, Object> data) {
    }
}
