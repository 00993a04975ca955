/*
 * Checks the mine tab: profile and level for each user, the screens its entries open, the rules
 * for the upgrade button, sign-out, and agreement requests that return no data or arrive too late.
 * openMineTab logs in, starts the SDKs, waits until FIRST_FREE has been saved as 3 as a sign the
 * settings reply is in, then switches to the mine tab, stores its fragment in the mine field and
 * waits for the expected user name. text and click both go through that field, so openMineTab must
 * run before them, and a second call in the same test points them at the new activity's fragment.
 * Dialogs are looked up in the fragment's child manager under the tag joe.
 */
package com.selvelin.playlet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.DoubleButtonDialog;
import com.selvelin.playlet.View.PrivateAgreementDialog;
import com.selvelin.playlet.activity.LoginActivity;
import com.selvelin.playlet.activity.LogoutActivity;
import com.selvelin.playlet.activity.PayActivity;
import com.selvelin.playlet.activity.RecentViewingActivity;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MineFragmentTest extends AppTestBase {

    /**
     * Fragment from the latest openMineTab call; every view lookup in the helpers goes through it.
     */
    private MineFragment mine;

    /** Opens main (the home tab saves the server's settings), then the mine tab once the profile is in. */
    private ActivityController<MainActivity> openMineTab(String openid, String name) throws Exception {
        loginAs(openid);
        CommonSP.getInstance().savePrivacyPolicyAccept(true);
        ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The read defaults to 0 and the server's value is 3, so the wait ends only after the
        // settings have been saved.
        waitFor(() -> CommonSP.getInstance().getInt(CommonSP.FIRST_FREE, 0) == 3);
        main.get().findViewById(R.id.navigation_mine).performClick();
        mine = (MineFragment) main.get().getSupportFragmentManager().findFragmentByTag("main_tab_3");
        waitFor(() -> name.equals(text(R.id.user_name)));
        return main;
    }

    private String text(int id) {
        TextView view = mine.getView().findViewById(id);
        // Null for a hidden view, so assertNull proves the view is hidden and assertEquals proves
        // it is shown with that text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private void click(int id) {
        mine.getView().findViewById(id).performClick();
        // Settling after each click puts a started activity or a shown dialog in place before the
        // next step.
        settle();
    }

    @Test
    public void ordinaryUserSeesProfileAndEntriesOpenTheirScreens() throws Exception {
        openMineTab(LEVEL0_OPENID, "小鱼");
        assertEquals("普通用户", text(R.id.vip_level_text));
        assertEquals(R.drawable.vip_common_icon, shadowOf(((ImageView) mine.getView().findViewById(R.id.vip_level_icon)).getDrawable()).getCreatedFromResId());
        assertNull(text(R.id.vip_msg));

        assertEquals("开通会员,畅享精彩", text(R.id.upgrade_vip_btn));
        click(R.id.upgrade_vip_btn);
        assertEquals(2, waitForStart(PayActivity.class).getIntExtra("enterType", 0));
        click(R.id.history_btn);
        waitForStart(RecentViewingActivity.class);
        // delete_account_btn opens LogoutActivity; signing out through the confirm dialog is
        // logout_btn, tested below.
        click(R.id.delete_account_btn);
        waitForStart(LogoutActivity.class);

        click(R.id.user_agreement_btn);
        // The agreement dialog uses the tag joe in the child fragment manager, the same tag the
        // sign-out dialog uses.
        waitFor(() -> showing((DialogFragment) mine.getChildFragmentManager().findFragmentByTag("joe")));
        PrivateAgreementDialog dialog = (PrivateAgreementDialog) mine.getChildFragmentManager().findFragmentByTag("joe");
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("用户协议"));
    }

    @Test
    public void levelAndModuleFlagDecideTheUpgradeButton() throws Exception {
        ActivityController<MainActivity> main = openMineTab(LEVEL2_OPENID, "阿青");
        assertEquals("年卡会员", text(R.id.vip_level_text));
        assertEquals("升级会员", text(R.id.upgrade_vip_btn));

        // Only a pause and resume follow the flag change, so the tab must reread the flag on
        // resume for the button to disappear.
        CommonSP.getInstance().setBoolean(CommonSP.VIP_MODULE_CLOSE, true);
        main.pause().resume();
        settle();
        assertNull(text(R.id.upgrade_vip_btn));

        openMineTab(LEVEL3_OPENID, "老周");
        assertEquals("终身会员", text(R.id.vip_level_text));
        assertEquals("您已是最高等级会员", text(R.id.vip_msg));
        assertNull(text(R.id.upgrade_vip_btn));
    }

    @Test
    public void signOutClearsTheSessionAndOpensLogin() throws Exception {
        MainActivity activity = openMineTab(LEVEL2_OPENID, "阿青").get();
        // Waiting for IS_VIP to be 1 makes sure the values cleared below were really set first.
        waitFor(() -> CommonSP.getInstance().getInt(CommonSP.IS_VIP, 0) == 1);
        assertEquals(2, CommonSP.getInstance().getInt(CommonSP.VIP_LEVEL, 0));

        click(R.id.logout_btn);
        DoubleButtonDialog dialog = (DoubleButtonDialog) mine.getChildFragmentManager().findFragmentByTag("joe");
        assertTrue(showing(dialog));
        // The assertions right after the click have no wait, so the confirm button must clear the
        // session synchronously; only the LoginActivity start is waited for.
        dialog.getDialog().findViewById(R.id.dialog_confirm).performClick();

        assertEquals("", CommonSP.getInstance().getToken());
        assertFalse(CommonSP.getInstance().getIsLogin());
        // The default here is -1, so reading 0 means a 0 was written, not that the key is missing.
        assertEquals(0, CommonSP.getInstance().getInt(CommonSP.VIP_LEVEL, -1));
        assertEquals(0, CommonSP.getInstance().getInt(CommonSP.IS_VIP, -1));
        waitForStart(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementRepliesWithoutDataOrAfterLeavingShowNothing() throws Exception {
        ActivityController<MainActivity> main = openMineTab(LEVEL0_OPENID, "小鱼");
        JSONObject agreements = serverData().getJSONObject("agreements");
        // The removed entry is kept so that the second half of the test can put it back.
        Object userAgreement = agreements.remove("user_agreement");
        agreements.remove("privacy_policy");
        agreements.remove("privacy_summary");
        click(R.id.user_agreement_btn);
        click(R.id.private_agreement_btn);
        click(R.id.agreement_shout_btn);
        // None of the three buttons may add a dialog when its agreement data is absent.
        assertNull(mine.getChildFragmentManager().findFragmentByTag("joe"));

        // The reply comes after the user has left the app.
        agreements.put("user_agreement", userAgreement);
        mine.getView().findViewById(R.id.user_agreement_btn).performClick();
        // Pausing and stopping before settling makes the reply arrive after the tab has left the
        // front, and no dialog may be added then.
        main.pause().stop();
        settle();
        assertNull(mine.getChildFragmentManager().findFragmentByTag("joe"));
    }
}
