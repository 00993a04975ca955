// Stand-in for the drama SDK: ad events inside its widgets (this stand-in shows no ads of its own).
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public class IDJXAdListener {

    public void onDJXAdRequest(Map<String, Object> data) {
    }
}
