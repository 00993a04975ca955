package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.djx.DJXSdk;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.PrivateAgreementDialog;
import com.selvelin.playlet.dialog.SplashDialog;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstStartAsksConsentThenStartsSdksAndOpensLogin() {
        SplashActivity activity = launch(SplashActivity.class);
        SplashDialog dialog = dialog(activity, "splash");
        assertTrue(showing(dialog));

        dialog.getDialog().findViewById(R.id.dialog_consent).performClick();

        assertTrue(CommonSP.getInstance().getPrivacyPolicyAccept());
        assertTrue(DJXSdk.isStartSuccess());
        waitForStart(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }
}
