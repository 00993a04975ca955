/*
 * Lazily created single IDJXRouter whose onLogin has an empty body, so the login callback it
 * receives is never invoked here.
 */
package com.selvelin.playlet.utils;

import com.bytedance.sdk.djx.IDJXRouter;
import com.bytedance.sdk.djx.IDJXService;

public class DJXRouterImpl implements IDJXRouter {
    private static DJXRouterImpl instance;

    public static DJXRouterImpl getInstance() {
        if (instance == null) {
            instance = new DJXRouterImpl();
        }
        return instance;
    }

    @Override
    public void onLogin(IDJXService.IDJXCallback<Boolean> loginCallback) {
    }
}
