/*
 * Checks the home tab of MainActivity against the test server's data: the category row, the
 * featured grid, the settings stored in CommonSP, the VIP card, category paging, the
 * viewing-history row and a view rebuilt while a request is pending. openMain logs in and starts
 * the SDKs once per test, keeping the token in a field, then builds a fresh MainActivity and waits
 * until the featured grid has items, so each call returns a loaded screen. serverIds posts page 1
 * with size 20 to playlet/index/get_list using that token and returns data.drama_ids as longs,
 * which one test compares with the ids the grid found.
 */
package com.selvelin.playlet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.R;
import com.selvelin.playlet.activity.DramaDetailActivity;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragmentTest extends AppTestBase {

    /**
     * Featured drama names in the order the grid must show them after the first load.
     */
    private static final List<String> FEATURED = Arrays.asList("重回十八岁", "逆风翻盘的她", "一剑倾城", "甜心请签收",
            "你是我的星光", "迷雾小镇", "我在职场当卧底", "宫墙柳");

    /**
     * Session token from the first openMain call in a test; null means login and SDK start have
     * not run yet.
     */
    private String token;

    private ActivityController<MainActivity> openMain() throws Exception {
        // Login, consent and SDK start run once per test; later calls reuse the session and only
        // build a new activity.
        if (token == null) {
            token = loginAs(LEVEL0_OPENID);
            CommonSP.getInstance().savePrivacyPolicyAccept(true);
            ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = main.get().findViewById(R.id.recommend_rv);
        // Without this wait, tests could read the grid before its first page arrives and see an
        // empty list.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * Only children currently laid out are read, so items scrolled out of the RecyclerView are not
     * in the result.
     */
    private static List<String> names(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private List<Long> serverIds() throws Exception {
        return JSON.parseObject(post("playlet/index/get_list", "{\"page\":1,\"size\":20}", token))
                .getJSONObject("data").getJSONArray("drama_ids").toJavaList(Long.class);
    }

    @Test
    public void homeShowsCategoriesFeaturedSettingsAndCardAndReportsMissingIds() throws Exception {
        MainActivity activity = openMain().get();

        assertEquals(Arrays.asList("精选", "都市", "古装", "甜宠", "悬疑"), texts(activity.findViewById(R.id.classify_rv)));
        assertEquals(FEATURED, names(activity.findViewById(R.id.recommend_rv), R.id.item_dj_name));
        // Ids of the featured dramas in grid order; the server's list must end up equal to this,
        // order included.
        List<Long> found = Arrays.asList(1003L, 1001L, 1007L, 1012L, 1015L, 1018L, 1005L, 1010L);
        waitFor(() -> {
            try {
                // The lambda cannot throw the checked exception from the HTTP call, so it is
                // rethrown as an AssertionError.
                return serverIds().equals(found);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        CommonSP sp = CommonSP.getInstance();
        // The ad id, the module flag turning false and a cached lifelong-member entry are all
        // waited for; the values after this are then read without waiting.
        waitFor(() -> "880000002".equals(sp.getStr(CommonSP.HALF_ADV_ID, "")) && !sp.getBoolean(CommonSP.VIP_MODULE_CLOSE, true)
                && !sp.getStr(CommonSP.LIFELONG_MEMBER, "").isEmpty());
        assertEquals(3, sp.getInt(CommonSP.FIRST_FREE, -1));
        assertEquals(1, sp.getInt(CommonSP.ADV_FREE, -1));
        assertEquals(0, sp.getInt(CommonSP.IS_VIP, -1));
        assertEquals("880000003", sp.getStr(CommonSP.REWARDED_ADV_ID, ""));

        // The next start shows the card from the cached coupon; every id is found, so none is reported.
        activity = openMain().get();
        View card = activity.findViewById(R.id.vip_card_layout);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertTrue(texts(card).containsAll(Arrays.asList("终身卡", "限时优惠100元", "98元开通")));
        // Settling before the check gives any report from this second start time to reach the
        // server, so an unchanged list shows that nothing more was sent.
        settle();
        assertEquals(found, serverIds());

        // With the close flag set by hand, a new main screen must hide the card even though the
        // cached coupon is still there.
        sp.setBoolean(CommonSP.VIP_MODULE_CLOSE, true);
        assertEquals(View.GONE, openMain().get().findViewById(R.id.vip_card_layout).getVisibility());
    }

    @Test
    public void categoryTapLoadsItsDramasAndPagingAppendsOrReplaces() throws Exception {
        MainActivity activity = openMain().get();
        RecyclerView classify = activity.findViewById(R.id.classify_rv);
        RecyclerView grid = activity.findViewById(R.id.recommend_rv);
        // The fragment is fetched by its tag so the test can call onLoadMore and onRefresh on it
        // directly.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        List<String> costume = Arrays.asList("凤归长安", "一剑倾城", "锦绣医妃", "将军夫人又跑了");
        // Pages of two, so that the costume dramas come in more than one page.
        Field size = HomeFragment.class.getDeclaredField("size");
        // getDeclaredField throws NoSuchFieldException if the size field is renamed in
        // HomeFragment, so this test must follow such a change.
        size.setAccessible(true);
        size.setInt(home, 2);

        // Child 2 is the third label in the category row checked in the first test.
        classify.getChildAt(2).performClick();
        settle();
        assertEquals(costume.subList(0, 2), names(grid, R.id.item_dj_name));

        // Load-more must append page two to page one, giving all four names.
        home.onLoadMore(activity.findViewById(R.id.refresh_layout));
        settle();
        assertEquals(costume, names(grid, R.id.item_dj_name));

        // Refresh goes back to page one and replaces the list, so only the first two names remain.
        home.onRefresh(activity.findViewById(R.id.refresh_layout));
        settle();
        assertEquals(costume.subList(0, 2), names(grid, R.id.item_dj_name));
    }

    @Test
    public void tapOnDramaOpensItAndTheHistoryRowShowsItAfterwards() throws Exception {
        ActivityController<MainActivity> main = openMain();
        MainActivity activity = main.get();
        // The history row is hidden before any drama has been opened in this test.
        assertEquals(View.GONE, activity.findViewById(R.id.viewing_title).getVisibility());

        ((RecyclerView) activity.findViewById(R.id.recommend_rv)).getChildAt(0).performClick();
        // The intent from the card tap is reused below to launch the detail screen, so the history
        // entry comes from the same extras.
        Intent intent = waitForStart(DramaDetailActivity.class);
        assertEquals(1003L, intent.getLongExtra("djxDrama_id", 0));
        assertEquals("重回十八岁", intent.getStringExtra("djxDrama_title"));
        assertEquals(18, intent.getIntExtra("djxDrama_total", 0));

        // Pausing main, launching the detail screen and resuming main stands for visiting the
        // drama and coming back; the resume must refresh the history row.
        main.pause();
        launch(DramaDetailActivity.class, intent);
        main.resume();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewing_title).getVisibility());
        List<String> row = texts(activity.findViewById(R.id.viewing_rv));
        // The row's text is the failure message, so a mismatch shows what was actually there.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("重回十八岁", "18集全", "观看至1集")));
    }

    @Test
    public void aViewMadeAgainLoadsCategoriesOnceAndRepliesForTheGoneViewAreDropped() throws Exception {
        MainActivity activity = openMain().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        HomeFragment home = (HomeFragment) manager.findFragmentByTag("main_tab_0");
        // The view goes while a refresh is on its way.
        home.onRefresh(activity.findViewById(R.id.refresh_layout));
        // commitNow detaches at once while the refresh is still pending, so its reply arrives for
        // a view that is gone; the reattached view must then fill its own grid.
        manager.beginTransaction().detach(home).commitNow();
        settle();
        manager.beginTransaction().attach(home).commitNow();

        RecyclerView grid = activity.findViewById(R.id.recommend_rv);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // Five labels rather than ten shows the categories were not added to the row twice.
        assertEquals(Arrays.asList("精选", "都市", "古装", "甜宠", "悬疑"), texts(activity.findViewById(R.id.classify_rv)));
    }

    @Test
    public void goodsWithoutCouponAreNotCachedAndTheCardStaysHidden() throws Exception {
        // Without dis_coupon in the goods data, nothing may be stored under LIFELONG_MEMBER, and
        // the card stays gone even after a pause and resume.
        serverData().remove("dis_coupon");
        ActivityController<MainActivity> main = openMain();
        settle();
        main.pause().resume();
        settle();
        assertEquals("", CommonSP.getInstance().getStr(CommonSP.LIFELONG_MEMBER, ""));
        assertEquals(View.GONE, main.get().findViewById(R.id.vip_card_layout).getVisibility());
    }
}
