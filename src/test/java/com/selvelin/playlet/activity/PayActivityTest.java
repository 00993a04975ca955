/*
 * Covers PayActivity opened through its route: from the guide with no enterType, or from the VIP
 * tab with enterType 2, after logging in and waiting for the goods list. From the guide, a welfare
 * dialog tagged "joe" offers a timed coupon. Closing the page then offers a newcomer deal that
 * selects the first goods, and WeChat pay after the agreement dialog "jeo" fails with a toast.
 * Alipay fails unless PayTask is shadowed to report payment; then the VIP level and name are
 * saved, one VipEvent is posted and MainActivity opens. Other tests check that the welfare dialog
 * waits for the last goods to be laid out, shows once and goes away after expiry in the
 * background, and does not appear when the server sends no coupon.
 */
package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.PayAgreementDialog;
import com.selvelin.playlet.adapter.GoodsAdapter;
import com.selvelin.playlet.bean.GoodsData;
import com.selvelin.playlet.bus.event.VipEvent;
import com.selvelin.playlet.dialog.NewcomerWelfareDialog;
import com.selvelin.playlet.dialog.WelfareDialog;
import com.selvelin.playlet.utils.CommonSP;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayActivityTest extends AppTestBase {

    /** Test-only Alipay answer: paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    /**
     * Counts VipEvents delivered by EventBus; the paid-Alipay test expects exactly one.
     */
    public static class VipListener {
        int events;

        @Subscribe
        public void onVip(VipEvent event) {
            events++;
        }
    }

    /** Opens the pay page by its route: from the guide without enterType, from the VIP tab with 2. */
    private ActivityController<PayActivity> open(Integer enterType) throws Exception {
        loginAs(LEVEL0_OPENID);
        Postcard postcard = ARouter.getInstance().build("/main/pay_act");
        // Leaving the extra out entirely, rather than passing 0, matches how the guide launches
        // the page.
        if (enterType != null) {
            postcard.withInt("enterType", enterType);
        }
        postcard.navigation();
        // The goods arrive from the server, so the controller is returned only once the list has
        // data.
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, waitForStart(PayActivity.class)).setup();
        waitFor(() -> !goods(controller.get()).isEmpty());
        return controller;
    }

    private static List<GoodsData.GoodsBean> goods(PayActivity activity) {
        RecyclerView list = activity.findViewById(R.id.price_rv);
        return ((GoodsAdapter) list.getAdapter()).getData();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fromGuideWelfareFliesInCloseOffersFirstGoodsAndWeChatPayFails() throws Exception {
        PayActivity activity = open(null).get();
        // Goods at index 2 is the preselected one when the page opens.
        assertTrue(goods(activity).get(2).isSelect());

        waitFor(() -> showing(dialog(activity, "joe")));
        WelfareDialog welfare = dialog(activity, "joe");
        List<String> offer = texts(welfare.getDialog().getWindow().getDecorView());
        assertTrue(offer.toString(), offer.contains("100") && offer.contains("终身卡套餐限时使用"));
        // The countdown reads hours:minutes:seconds, and the pattern accepts 00:14:xx or 00:15:xx,
        // so the offer starts at about fifteen minutes.
        assertTrue(offer.toString(), offer.stream().anyMatch(t -> t.matches("00:1[45]:\\d\\d 后失效")));
        welfare.getDialog().findViewById(R.id.use_btn).performClick();
        // The dialog is expected to be gone within 1.5 seconds of the tap, so the looper clock is
        // advanced that far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(showing(welfare));

        // While the newcomer offer is unused, close shows the "news" dialog carrying the amount 10
        // instead of leaving the page.
        activity.findViewById(R.id.close_iv).performClick();
        idle();
        NewcomerWelfareDialog newcomer = dialog(activity, "news");
        assertTrue(texts(newcomer.getDialog().getWindow().getDecorView()).contains("10"));
        newcomer.getDialog().findViewById(R.id.open_btn).performClick();
        idle();
        assertFalse(showing(newcomer));
        // Accepting the offer moves the selection from goods 2 to goods 0.
        assertTrue(goods(activity).get(0).isSelect());
        assertFalse(goods(activity).get(2).isSelect());

        activity.findViewById(R.id.pay_btn).performClick();
        idle();
        PayAgreementDialog agreement = dialog(activity, "jeo");
        assertTrue(showing(agreement));
        agreement.getDialog().findViewById(R.id.goto_btn).performClick();
        // The WeChat path ends in a failure toast and the page stays open.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // A second close, with the newcomer offer already used, leaves for MainActivity.
        activity.findViewById(R.id.close_iv).performClick();
        waitForStart(MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromVipTabNoWelfareAndUnpaidAlipayFails() throws Exception {
        PayActivity activity = open(2).get();
        settle();
        assertNull(dialog(activity, "joe"));

        // The agreement is ticked first, so pay goes straight to Alipay without the "jeo" dialog,
        // as the null lookup below checks.
        activity.findViewById(R.id.select_read_iv).performClick();
        activity.findViewById(R.id.select_alipay_iv).performClick();
        activity.findViewById(R.id.pay_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Without the shadow the real PayTask does not report payment, so the toast begins with
        // the failure text and may carry more after it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertNull(dialog(activity, "jeo"));
        // The VIP level stays at its default of 0 after a failed payment.
        assertEquals(0, CommonSP.getInstance().getInt(CommonSP.VIP_LEVEL, 0));
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidAlipaySavesVipPostsEventAndOpensMain() throws Exception {
        VipListener listener = new VipListener();
        EventBus.getDefault().register(listener);
        PayActivity activity = open(null).get();

        activity.findViewById(R.id.select_read_iv).performClick();
        activity.findViewById(R.id.select_alipay_iv).performClick();
        activity.findViewById(R.id.pay_btn).performClick();

        waitForStart(MainActivity.class);
        assertTrue(activity.isFinishing());
        // Paying for the preselected goods saves VIP level 3 and that goods' name.
        assertEquals(3, CommonSP.getInstance().getInt(CommonSP.VIP_LEVEL, 0));
        assertEquals("终身卡", CommonSP.getInstance().getStr(CommonSP.VIP_NAME, ""));
        assertEquals(1, listener.events);
    }

    @Test
    public void welfareWaitsForTheLastGoodsShowsOnceAndExpiresInTheBackground() throws Exception {
        // More goods than fit on screen: the last one comes into view only after the scroll.
        JSONArray goods = serverData().getJSONArray("goods");
        for (int id = 4; id <= 6; id++) {
            // Each copy is cloned, so changing its id leaves the first entry intact; inserting at
            // index 0 keeps the original goods at the end of the list.
            JSONObject copy = (JSONObject) goods.getJSONObject(0).clone();
            copy.put("id", id);
            goods.add(0, copy);
        }
        ActivityController<PayActivity> controller = open(null);
        PayActivity activity = controller.get();
        // The list lays out again while it scrolls, as when the player or button around it loads.
        waitFor(() -> {
            activity.findViewById(R.id.price_rv).requestLayout();
            return showing(dialog(activity, "joe"));
        });
        // One more layout after the dialog has shown must not add a second WelfareDialog, as the
        // count of one checks.
        activity.findViewById(R.id.price_rv).requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WelfareDialog).count());

        // After stopping, the clock is advanced 16 minutes, past the roughly fifteen-minute
        // countdown, and the dialog must be gone even though the page is in the background.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertNull(dialog(activity, "joe"));
    }

    @Test
    public void goodsWithoutCouponOfferNoWelfareAndAnAgreementWithoutDataShowsNothing() throws Exception {
        // Without dis_coupon there is no welfare dialog and LIFELONG_MEMBER stays empty.
        serverData().remove("dis_coupon");
        // With pay_agreement removed that reply carries no data, so tapping the link adds no
        // dialog under the looked-up tag.
        serverData().getJSONObject("agreements").remove("pay_agreement");
        PayActivity activity = open(null).get();
        settle();
        assertNull(dialog(activity, "joe"));
        assertEquals("", CommonSP.getInstance().getStr(CommonSP.LIFELONG_MEMBER, ""));

        activity.findViewById(R.id.pay_agreement).performClick();
        settle();
        assertNull(dialog(activity, "login"));
    }
}
