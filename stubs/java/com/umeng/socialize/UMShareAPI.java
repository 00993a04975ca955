// Stand-in for the sign-in SDK (UMShareAPI): answers with a local identity read from the classpath resource
// umeng/identity.properties (or the resource named by the system property umeng.identity). The identity read
// is kept as the current authorization until deleteOauth.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_INFO = 2;
    private static UMShareAPI sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Map<String, String> authorization;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Answers from the local identity resource without opening the platform's app, unlike the
     * sign-in SDK, which authorizes through that app; a missing or unreadable resource arrives as
     * onError.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        try {
            if (authorization == null) {
                authorization = readIdentity();
            }
            Map<String, String> data = new HashMap<>(authorization);
            handler.post(() -> listener.onComplete(platform, ACTION_GET_INFO, data));
        } catch (Exception e) {
            handler.post(() -> listener.onError(platform, ACTION_GET_INFO, e));
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorization = null;
        if (listener != null) {
            listener.onStart(platform);
            handler.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
        }
    }

    private static Map<String, String> readIdentity() throws Exception {
        String name = System.getProperty("umeng.identity", "umeng/identity.properties");
        Properties properties = new Properties();
        try (InputStream in = UMShareAPI.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("identity resource not found: " + name);
            }
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        Map<String, String> identity = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            identity.put(key, properties.getProperty(key));
        }
        return identity;
    }
}
