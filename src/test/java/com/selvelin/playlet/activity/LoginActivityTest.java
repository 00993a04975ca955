/*
 * Exercises LoginActivity's WeChat sign-in against the test server. With the agreement box ticked,
 * a tap saves a login and token and opens the guide, or MainActivity once the first-launch flag is
 * false. Without the tick a consent dialog tagged "login" appears, and confirming it counts as
 * consent. An identity file with no uid makes login fail with a toast and no token. Agreement
 * links whose reply lacks data, or whose reply arrives after the screen has stopped, show no
 * dialog.
 */
package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.LoginAgreementDialog;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void wechatLoginSavesTheSessionAndOpensGuideFirstThenMain() throws Exception {
        LoginActivity activity = launch(LoginActivity.class);
        activity.findViewById(R.id.check_box).performClick();
        activity.findViewById(R.id.wx_login).performClick();

        waitForStart(GuideActivity.class);
        assertTrue(activity.isFinishing());
        assertTrue(CommonSP.getInstance().getIsLogin());
        // The saved token is the server's session for the member with the saved id.
        JSONObject material = JSON.parseObject(post("member/personal/material", "{}", CommonSP.getInstance().getToken()));
        assertEquals(1, material.getIntValue("code"));
        assertEquals("微信用户" + CommonSP.getInstance().getUserId(), material.getJSONObject("data").getString("name"));

        // Clearing the first-launch flag makes the next login skip the guide and go straight to
        // MainActivity.
        CommonSP.getInstance().saveFirst(false);
        LoginActivity again = launch(LoginActivity.class);
        again.findViewById(R.id.check_box).performClick();
        again.findViewById(R.id.wx_login).performClick();
        waitForStart(MainActivity.class);
    }

    @Test
    public void uncheckedAgreementAsksConsentAndEmptyUidStopsLogin() {
        LoginActivity activity = launch(LoginActivity.class);
        // The property points the identity lookup at a resource with no uid. It is cleared in
        // finally so that later steps and tests get the default.
        System.setProperty("umeng.identity", "umeng/no_uid.properties");
        try {
            activity.findViewById(R.id.wx_login).performClick();
            // The consent dialog is not there at once after the tap, so the test polls until it
            // shows.
            waitFor(() -> showing(dialog(activity, "login")));
            ((LoginAgreementDialog) dialog(activity, "login")).getDialog().findViewById(R.id.goto_btn).performClick();

            waitFor(() -> "第三方信息获取失败".equals(ShadowToast.getTextOfLatestToast()));
            settle();
            // With the uid missing, no activity starts and the token stays empty.
            assertNull(nextStartedActivity());
            assertEquals("", CommonSP.getInstance().getToken());
        } finally {
            System.clearProperty("umeng.identity");
        }

        // Consent counts as the checkbox: the next tap signs in straight away.
        activity.findViewById(R.id.wx_login).performClick();
        waitForStart(GuideActivity.class);
    }

    @Test
    public void agreementRepliesWithoutDataOrAfterLeavingShowNothing() throws Exception {
        // Removing both entries from the server data makes each agreement reply come back without
        // content, and neither tap may open a dialog.
        JSONObject agreements = serverData().getJSONObject("agreements");
        Object userAgreement = agreements.remove("user_agreement");
        agreements.remove("privacy_policy");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        activity.findViewById(R.id.user_agreement).performClick();
        activity.findViewById(R.id.private_agreement).performClick();
        settle();
        assertNull(dialog(activity, "login"));

        // The reply comes after the user has left the screen.
        agreements.put("user_agreement", userAgreement);
        activity.findViewById(R.id.user_agreement).performClick();
        // Pausing and stopping before settle makes the restored reply arrive after the activity
        // has stopped, and no dialog may be added then.
        controller.pause().stop();
        settle();
        assertNull(dialog(activity, "login"));
    }
}
