/*
 * Drives DramaDetailActivity for drama 1001, which has 24 episodes, opening it through JumpUtils
 * the way the home grid does. The before-hook saves consent, starts the SDKs and sets FIRST_FREE
 * and ADV_FREE to 2, and the tests rely on that for which episodes are locked and how many an
 * unlock opens. Helpers open the episode picker dialog tagged "next", lay out its grid so view
 * holders exist, and tap one cell. lockedEpisodes asks the drama SDK for episode statuses so the
 * tests can see what an unlock changed.
 */
package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.R;
import com.selvelin.playlet.adapter.SelectionsAdapter;
import com.selvelin.playlet.bean.SelectionsBean;
import com.selvelin.playlet.dialog.SelectionsDialog;
import com.selvelin.playlet.dialog.UnlockDialog;
import com.selvelin.playlet.dialog.UnlockVipDialog;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.JumpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class DramaDetailActivityTest extends AppTestBase {

    /**
     * Shared by open, which sends it through JumpUtils, and by lockedEpisodes, which queries the
     * status of its episodes.
     */
    private static final long DRAMA = 1001;

    @Before
    public void startSdks() {
        CommonSP.getInstance().savePrivacyPolicyAccept(true);
        ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
        // With two free episodes, episodes 1 and 2 play without a lock and episode 3 is the first
        // locked one, as the picker test checks.
        CommonSP.getInstance().setInt(CommonSP.FIRST_FREE, 2);
        // The tests expect each unlock, by ad or by VIP dialog, to open two episodes: unlocking
        // episode 3 leaves episode 5 as the first locked one.
        CommonSP.getInstance().setInt(CommonSP.ADV_FREE, 2);
    }

    /** Opens the drama as JumpUtils does from the home grid. */
    private ActivityController<DramaDetailActivity> open(int index) {
        DJXDrama drama = new DJXDrama();
        drama.id = DRAMA;
        drama.index = index;
        drama.title = "逆风翻盘的她";
        drama.total = 24;
        // JumpUtils starts the activity from the application. waitForStart hands back that intent,
        // so the controller builds the activity with exactly the extras JumpUtils set.
        JumpUtils.jumpDramaDetails(drama, RuntimeEnvironment.getApplication());
        Intent intent = waitForStart(DramaDetailActivity.class);
        ActivityController<DramaDetailActivity> controller = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup();
        settle();
        return controller;
    }

    private static List<String> screen(DramaDetailActivity activity) {
        // Collects the texts under the player container, where the episode label, title and
        // completion line appear.
        return texts(activity.findViewById(R.id.fl_container));
    }

    /** Opens the episode picker and lays its grid out. */
    private static RecyclerView picker(DramaDetailActivity activity) {
        activity.findViewById(R.id.details_next).performClick();
        // The picker is a dialog fragment looked up by its "next" tag, so the main looper is idled
        // first to let it be added.
        shadowOf(Looper.getMainLooper()).idle();
        SelectionsDialog picker = dialog(activity, "next");
        assertTrue(showing(picker));
        RecyclerView grid = picker.getDialog().findViewById(R.id.weight_rv);
        // The grid is measured and laid out by hand at 720 by 1280, so that
        // findViewHolderForAdapterPosition has bound rows to return. A RecyclerView that was never
        // laid out returns null there.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return grid;
    }

    /** Taps the picker cell of this episode. */
    private static void pick(DramaDetailActivity activity, int episode) {
        // Adapter positions are zero-based, so episode 3 is position 2.
        picker(activity).findViewHolderForAdapterPosition(episode - 1).itemView.performClick();
        settle();
    }

    private static List<Integer> lockedEpisodes() {
        List<Integer> locked = new ArrayList<>();
        DJXSdk.service().getEpisodesStatus(DRAMA, 2, new IDJXService.IDJXCallback<List<DJXEpisodeStatus>>() {
            @Override
            public void onSuccess(List<DJXEpisodeStatus> data, DJXOthers others) {
                // Only the indices of locked episodes are kept, in the order the SDK reports them;
                // the tests read just the first entry.
                for (DJXEpisodeStatus status : data) {
                    if (status.isLocked()) {
                        locked.add(status.getIndex());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        // Without settle, a callback that arrives later would leave the returned list empty.
        settle();
        return locked;
    }

    @Test
    public void playsIntentEpisodeAndPickerJumpsShowingLocks() {
        DramaDetailActivity activity = open(2).get();

        List<String> screen = screen(activity);
        assertTrue(screen.toString(), screen.contains("第2集"));
        assertTrue(screen.contains("逆风翻盘的她"));
        assertTrue(screen.contains("已完结 共24集"));

        RecyclerView grid = picker(activity);
        List<SelectionsBean> cells = ((SelectionsAdapter) grid.getAdapter()).getData();
        assertEquals(24, cells.size());
        // Opened at episode 2, the second cell (position 1) is the selected one.
        assertTrue(cells.get(1).isSelect());
        assertFalse(cells.get(0).isSelect());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        View third = grid.findViewHolderForAdapterPosition(2).itemView;
        // Episode 1 is within the two free episodes and shows no lock; episode 3 is past them and
        // shows one.
        assertEquals(View.GONE, first.findViewById(R.id.item_lock).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.item_lock).getVisibility());

        first.performClick();
        settle();
        // Picking a free episode closes the picker and switches playback with no unlock dialog.
        assertFalse(showing(dialog(activity, "next")));
        assertTrue(screen(activity).contains("第1集"));
    }

    @Test
    public void lockedEpisodeUnlocksThroughRewardedAdGoesBackWhenClosedOrOpensPay() {
        CommonSP.getInstance().setInt(CommonSP.IS_VIP, 0);
        DramaDetailActivity activity = open(1).get();

        // With IS_VIP at 0, picking locked episode 3 shows the ad unlock dialog tagged "unLock"
        // rather than the VIP one.
        pick(activity, 3);
        UnlockDialog unlock = dialog(activity, "unLock");
        assertTrue(showing(unlock));
        assertTrue(texts(unlock.getDialog().getWindow().getDecorView()).contains("观看广告可解锁2集"));
        unlock.getDialog().findViewById(R.id.lock_bnt).performClick();
        settle();

        // After the rewarded ad, episode 3 plays and episodes 3 and 4 are open, so 5 is the first
        // locked one.
        assertTrue(screen(activity).contains("第3集"));
        assertEquals("关闭可继续观看短剧", ShadowToast.getTextOfLatestToast());
        assertEquals(5, (int) lockedEpisodes().get(0));

        // Closing the dialog for locked episode 6 unlocks nothing, and the player goes back to
        // episode 4, the last unlocked one; 5 stays the first locked episode.
        pick(activity, 6);
        unlock = dialog(activity, "unLock");
        assertTrue(showing(unlock));
        unlock.getDialog().findViewById(R.id.close_iv).performClick();
        settle();
        assertFalse(showing(unlock));
        assertTrue(screen(activity).contains("第4集"));
        assertEquals(5, (int) lockedEpisodes().get(0));

        pick(activity, 6);
        unlock = dialog(activity, "unLock");
        unlock.getDialog().findViewById(R.id.open_vip).performClick();
        // The open-VIP button starts PayActivity with enterType 2, the same value the VIP tab
        // uses.
        assertEquals(2, waitForStart(PayActivity.class).getIntExtra("enterType", 0));
    }

    @Test
    public void vipUnlocksThroughVipDialogAndPauseShowsInterstitialOnlyWhileStaying() {
        // With IS_VIP at 1, a locked pick shows the dialog tagged "unlock" in lower case, which
        // unlocks without an ad.
        CommonSP.getInstance().setInt(CommonSP.IS_VIP, 1);
        ActivityController<DramaDetailActivity> controller = open(1);
        DramaDetailActivity activity = controller.get();

        pick(activity, 3);
        UnlockVipDialog unlock = dialog(activity, "unlock");
        assertTrue(showing(unlock));
        unlock.getDialog().findViewById(R.id.yes_btn).performClick();
        settle();
        assertTrue(screen(activity).contains("第3集"));
        assertEquals(5, (int) lockedEpisodes().get(0));

        // Pausing while the activity stays shows one interstitial. Pausing after finish must show
        // none, so the count is still 1 at the end.
        controller.pause();
        settle();
        assertEquals(1, interstitialsShown());
        controller.resume();
        settle();
        activity.finish();
        controller.pause();
        settle();
        assertEquals(1, interstitialsShown());
    }

    /**
     * Counts interstitial shows by the log lines written under the tag "kai--member", which
     * ShadowLog keeps for the whole test.
     */
    private static int interstitialsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("kai--member")) {
            if (item.msg.equals("InterstitialFull onAdShow")) {
                shown++;
            }
        }
        return shown;
    }
}
