/*
 * Drives the splash screen through its consent dialog and checks what each choice leaves behind:
 * the accept flag in CommonSP, whether the drama SDK reports a start, and which activity opens
 * next. Each test launches SplashActivity, finds the dialog fragment by its tag, clicks a view
 * inside it, then waits or settles before asserting. The link test reads the clickable spans out
 * of the dialog text and expects each one to open an agreement dialog titled like the link. A
 * stored accept flag, and then a stored login flag, decide which screen a later start opens, and
 * one test calls the ad holder directly.
 */
package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.PrivateAgreementDialog;
import com.selvelin.playlet.dialog.SplashDialog;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.Const;
import com.selvelin.playlet.utils.CsjAdHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstStartAsksConsentThenStartsSdksAndOpensLogin() {
        SplashActivity activity = launch(SplashActivity.class);
        SplashDialog dialog = dialog(activity, "splash");
        assertTrue(showing(dialog));

        // The accept flag and the SDK start are asserted right after the click with no wait, so
        // both must be set synchronously; only the next screen is waited for.
        dialog.getDialog().findViewById(R.id.dialog_consent).performClick();

        assertTrue(CommonSP.getInstance().getPrivacyPolicyAccept());
        assertTrue(DJXSdk.isStartSuccess());
        waitForStart(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseClosesTheAppAndStartsNothing() {
        // The drama SDK keeps its state in statics across tests: forget any earlier start.
        DJXSdk.init(RuntimeEnvironment.getApplication(), Const.SDK_SETTINGS_CONFIG, null);
        SplashActivity activity = launch(SplashActivity.class);
        SplashDialog dialog = dialog(activity, "splash");

        dialog.getDialog().findViewById(R.id.dialog_refuse).performClick();
        // Settling first lets queued work run, so the null check below also covers a start that
        // would have been posted rather than made at once.
        settle();

        assertTrue(activity.isFinishing());
        assertFalse(CommonSP.getInstance().getPrivacyPolicyAccept());
        assertFalse(DJXSdk.isStartSuccess());
        assertNull(nextStartedActivity());
    }

    @Test
    public void theDialogLinksOpenUserAgreementAndPrivacyPolicy() {
        SplashActivity activity = launch(SplashActivity.class);
        TextView text = ((SplashDialog) dialog(activity, "splash")).getDialog().findViewById(R.id.text);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The loop pairs the spans with expected by index, so the two links must come back from
        // getSpans in this order.
        assertEquals(2, links.length);

        String[] expected = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links[i];
            assertEquals(expected[i], spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString());
            link.onClick(text);
            // Copied into an effectively final local because the lambda below cannot capture i,
            // which changes on each pass.
            String title = expected[i];
            // Waits for the agreement dialog showing this link's title; the earlier dialog is
            // dismissed at the end of each pass, so the second pass cannot match the first one.
            waitFor(() -> {
                PrivateAgreementDialog shown = dialog(activity, "agreement");
                return showing(shown) && title.equals(((TextView) shown.getDialog().findViewById(R.id.dialog_title)).getText().toString());
            });
            ((PrivateAgreementDialog) dialog(activity, "agreement")).dismiss();
        }
    }

    @Test
    public void laterStartSkipsTheDialogAndOpensMainOrLogin() {
        CommonSP.getInstance().savePrivacyPolicyAccept(true);
        SplashActivity activity = launch(SplashActivity.class);
        assertNull(dialog(activity, "splash"));
        waitForStart(LoginActivity.class);
        assertTrue(activity.isFinishing());

        // Acceptance is still stored from the first launch, so the login flag alone turns the next
        // start towards MainActivity instead of LoginActivity.
        CommonSP.getInstance().saveIsLogin(true);
        launch(SplashActivity.class);
        waitForStart(MainActivity.class);
    }

    @Test
    public void adSdkStartIsReportedToTheCaller() {
        boolean[] started = new boolean[1];
        // started is checked right after init with no wait, so the test needs success to be called
        // before init returns; the one-element array lets the anonymous class write the result.
        new CsjAdHolder().init(Const.SITE_ID, RuntimeEnvironment.getApplication(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                started[0] = true;
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        assertTrue(started[0]);
    }

    @Test
    public void aLinkWhoseAgreementHasNoDataShowsNothing() throws Exception {
        // With the user_agreement entry gone from the server data, tapping the first link must add
        // no agreement dialog.
        serverData().getJSONObject("agreements").remove("user_agreement");
        SplashActivity activity = launch(SplashActivity.class);
        TextView text = ((SplashDialog) dialog(activity, "splash")).getDialog().findViewById(R.id.text);
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        settle();
        assertNull(dialog(activity, "agreement"));
    }
}
