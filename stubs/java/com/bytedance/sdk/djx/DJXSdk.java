// Stand-in for the drama SDK: its entry point (init, start, content service, widget factory).
package com.bytedance.sdk.djx;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.djx.core.DJXServiceImpl;
import com.bytedance.sdk.djx.core.DramaDetailWidget;
import com.bytedance.sdk.djx.core.DrawWidget;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import org.json.JSONObject;

import java.io.InputStream;

public final class DJXSdk {
    private static Context sContext;
    private static String sSettingsName;
    private static DJXServiceImpl sService;
    private static boolean sStarted;

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return sStarted ? new DramaDetailWidget(sService, params) : null;
        }

        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            return sStarted ? new DrawWidget(sService, params) : null;
        }
    };

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private DJXSdk() {
    }

    /** Forgets any earlier start; settingsFileName names a file in the app's assets. */
    public static void init(Context context, String settingsFileName, DJXSdkConfig config) {
        // The config argument is ignored in this stub, whereas the real SDK takes its options from
        // it.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sSettingsName = settingsFileName;
        sService = null;
        sStarted = false;
    }

    /** Reads the settings file (it must hold a site_id) and the catalogue, then reports on the main thread. */
    public static void start(StartListener listener) {
        String message = "success";
        try {
            if (sContext == null) {
                throw new IllegalStateException("init was not called");
            }
            String settings;
            try (InputStream in = sContext.getAssets().open(sSettingsName)) {
                settings = DJXServiceImpl.read(in);
            }
            if (TextUtils.isEmpty(new JSONObject(settings).optString("site_id"))) {
                throw new IllegalStateException("no site_id in " + sSettingsName);
            }
            sService = new DJXServiceImpl(sContext);
            sStarted = true;
        } catch (Exception e) {
            sStarted = false;
            message = "start failed: " + e;
        }
        boolean success = sStarted;
        String result = message;
        DJXServiceImpl.onMain(() -> listener.onStartComplete(success, result));
    }

    public static boolean isStartSuccess() {
        return sStarted;
    }

    public static IDJXService service() {
        return sService;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
