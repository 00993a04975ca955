package com.selvelin.playlet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.selvelin.playlet.utils.CommonSP;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.server.ApiServer;

/**
 * Runs each test against a fresh server replacement on a free port of 127.0.0.1, with the app
 * pointed at it through playlet.base_url, and resets the process-wide singletons the app keeps
 * (CommonSP, ARouter, EventBus) so that every test starts like a new process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    /** Known members of the server's data file, all level 0 there; the tests make two of them VIP. */
    protected static final String LEVEL0_OPENID = "o6_member_level0_0001";
    protected static final String LEVEL2_OPENID = "o6_member_level2_0002";
    protected static final String LEVEL3_OPENID = "o6_member_level3_0003";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("playlet.base_url", baseUrl());
        makeVip(LEVEL2_OPENID, 2, "2027-06-30");
        makeVip(LEVEL3_OPENID, 3, "");
    }

    /** Sets a member's VIP level in the running server's memory: VIP members exist only in the tests. */
    @SuppressWarnings("unchecked")
    private void makeVip(String openid, int level, String validTime) throws Exception {
        Field members = ApiServer.class.getDeclaredField("members");
        members.setAccessible(true);
        JSONObject member = ((Map<String, JSONObject>) members.get(server)).get(openid);
        member.put("vip_level", level);
        member.put("valid_time", validTime);
    }

    /** The running server's data, loaded from its data file, for tests that change what it answers. */
    protected JSONObject serverData() throws Exception {
        Field data = ApiServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return (JSONObject) data.get(server);
    }

    @After
    public void resetProcess() throws Exception {
        server.stop();
        setStatic(CommonSP.class, "instance", null);
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        setStatic(EventBus.class, "defaultInstance", null);
    }

    protected String baseUrl() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds; network answers arrive from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets queued network answers land, for checks that something did not happen. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity the app starts and checks its class. */
    protected static Intent waitForStart(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStartedActivity()) != null);
        org.junit.Assert.assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Logs the member with this openid in at the server and saves the session as LoginActivity does. */
    protected String loginAs(String openid) throws Exception {
        String body = "{\"openid\":\"" + openid + "\",\"access_token\":\"t\"}";
        String token = com.alibaba.fastjson.JSON.parseObject(post("member/login/login", body, ""))
                .getJSONObject("data").getJSONObject("token").getString("access_token");
        CommonSP.getInstance().saveIsLogin(true);
        CommonSP.getInstance().saveToken(token);
        return token;
    }

    /** A JSON POST straight to the server replacement, as the app's HomeService sends it. */
    protected String post(String path, String json, String token) throws Exception {
        Request request = new Request.Builder().url(baseUrl() + path).header("Authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    protected static <T extends Fragment> T dialog(FragmentActivity activity, String tag) {
        @SuppressWarnings("unchecked")
        T fragment = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment;
    }

    protected static boolean showing(DialogFragment dialog) {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
