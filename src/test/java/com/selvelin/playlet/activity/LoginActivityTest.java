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

        CommonSP.getInstance().saveFirst(false);
        LoginActivity again = launch(LoginActivity.class);
        again.findViewById(R.id.check_box).performClick();
        again.findViewById(R.id.wx_login).performClick();
        waitForStart(MainActivity.class);
    }

    @Test
    public void uncheckedAgreementAsksConsentAndEmptyUidStopsLogin() {
        LoginActivity activity = launch(LoginActivity.class);
        System.setProperty("umeng.identity", "umeng/no_uid.properties");
        try {
            activity.findViewById(R.id.wx_login).performClick();
            waitFor(() -> showing(dialog(activity, "login")));
            ((LoginAgreementDialog) dialog(activity, "login")).getDialog().findViewById(R.id.goto_btn).performClick();

            waitFor(() -> "第三方信息获取失败".equals(ShadowToast.getTextOfLatestToast()));
            settle();
            assertNull(nextStartedActivity());
            assertEquals("", CommonSP.getInstance().getToken());
        } finally {
            System.clearProperty("umeng.identity");
        }

        // Consent counts as the checkbox: the next tap signs in straight away.
        activity.findViewById(R.id.wx_login).performClick();
        waitForStart(GuideActivity.class);
    }
}
