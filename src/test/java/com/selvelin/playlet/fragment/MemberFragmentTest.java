/*
 * Checks the VIP tab for a non-member and two kinds of member. openVipTab logs in, accepts the
 * privacy policy, starts the SDKs, waits until the module flag has been saved as false, switches
 * to the VIP tab and waits for the given card view to be visible. The card is either card_layout,
 * the purchase card, or card_layout_copy, the member card. text returns null for views that are
 * not visible, so one assertion checks both absence and content, and icon reads the resource id
 * the level drawable was created from through the Robolectric shadow.
 */
package com.selvelin.playlet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.R;
import com.selvelin.playlet.activity.PayActivity;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MemberFragmentTest extends AppTestBase {

    /** Opens main (the home tab saves the server's settings), then the VIP tab once its card is filled. */
    private View openVipTab(String openid, int card) throws Exception {
        loginAs(openid);
        CommonSP.getInstance().savePrivacyPolicyAccept(true);
        ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
        MainActivity activity = launch(MainActivity.class);
        // The read defaults to true, so the wait ends only once a false value has actually been
        // saved.
        waitFor(() -> !CommonSP.getInstance().getBoolean(CommonSP.VIP_MODULE_CLOSE, true));
        activity.findViewById(R.id.navigation_vip).performClick();
        View tab = activity.getSupportFragmentManager().findFragmentByTag("main_tab_2").getView();
        waitFor(() -> tab.findViewById(card).getVisibility() == View.VISIBLE);
        settle();
        return tab;
    }

    private static String text(View tab, int id) {
        TextView view = tab.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static int icon(View tab) {
        return shadowOf(((ImageView) tab.findViewById(R.id.vip_level_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void levelZeroSeesThePurchaseCardAndOpenGoesToPay() throws Exception {
        View tab = openVipTab(LEVEL0_OPENID, R.id.card_layout);

        assertEquals(View.GONE, tab.findViewById(R.id.card_layout_copy).getVisibility());
        assertEquals("98元开通", text(tab, R.id.price_open_tv));
        tab.findViewById(R.id.price_open_tv).performClick();
        Intent intent = waitForStart(PayActivity.class);
        // enterType 2 is also what the mine tab's upgrade button passes to PayActivity.
        assertEquals(2, intent.getIntExtra("enterType", 0));
    }

    @Test
    public void membersSeeTheirCardWithExpiryOrLifelong() throws Exception {
        View tab = openVipTab(LEVEL2_OPENID, R.id.card_layout_copy);
        // For members the purchase card is INVISIBLE, not GONE, so it still takes its space in the
        // layout.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.card_layout).getVisibility());
        assertEquals("年卡会员", text(tab, R.id.vip_name_copy));
        assertEquals("阿青", text(tab, R.id.vip_level_copy));
        assertEquals("2027-06-30到期", text(tab, R.id.vip_time));
        assertNull(text(tab, R.id.vip_time_lifelong));
        assertEquals(R.drawable.vip_year_icon, icon(tab));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.c_layout).getVisibility());

        // A second login and launch in the same test; the lifelong member's name is in
        // vip_level_copy2 and the expiry line gives way to vip_time_lifelong.
        tab = openVipTab(LEVEL3_OPENID, R.id.card_layout_copy);
        assertEquals("终身会员", text(tab, R.id.vip_name_copy));
        assertEquals("老周", text(tab, R.id.vip_level_copy2));
        assertNull(text(tab, R.id.vip_time));
        assertEquals("永久有效", text(tab, R.id.vip_time_lifelong));
        assertEquals(R.drawable.vip_lifelong_icon, icon(tab));
        // Of these cases, c_layout is hidden only for the lifelong member.
        assertEquals(View.GONE, tab.findViewById(R.id.c_layout).getVisibility());
    }

    @Test
    public void goodsWithoutCouponStillShowThePurchaseCard() throws Exception {
        // Without a coupon the purchase card and its price button must still show, while nothing
        // is cached for the lifelong member.
        serverData().remove("dis_coupon");
        View tab = openVipTab(LEVEL0_OPENID, R.id.card_layout);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.c_layout).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.price_open_tv).getVisibility());
        assertEquals("", CommonSP.getInstance().getStr(CommonSP.LIFELONG_MEMBER, ""));
    }
}
