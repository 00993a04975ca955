/*
 * Checks GuideActivity's three-page onboarding. Each GuideFragment page shows a caption and points
 * at a readable raw video. The activity's next button steps the ViewPager2 and then leaves for
 * MainActivity, or for PayActivity when the VIP module flag is false. A page whose view is
 * recreated must release its earlier player. Launching the guide clears the first-launch flag.
 */
package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.R;
import com.selvelin.playlet.fragment.GuideFragment;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GuideActivityTest extends AppTestBase {

    @Test
    public void nextWalksThreeCaptionedPagesThenOpensMain() throws Exception {
        GuideActivity activity = launch(GuideActivity.class);
        assertFalse(CommonSP.getInstance().getFirst());
        ViewPager2 pager = activity.findViewById(R.id.viewpager2);

        List<String> captions = new ArrayList<>();
        // ViewPager2 keeps its pages as fragments in the activity's manager, so their views and
        // arguments can be read directly.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof GuideFragment) {
                captions.add(((TextView) page.requireView().findViewById(R.id.msg2)).getText().toString());
                // Each page loops its guide video from the app's raw resources.
                try (InputStream video = activity.getContentResolver().openInputStream(Uri.parse(page.requireArguments().getString("rawUrl")))) {
                    // Reading one byte proves that the rawUrl argument resolves to an existing
                    // resource.
                    assertTrue(video.read() >= 0);
                }
            }
        }
        assertEquals(List.of("1000+热播短剧应有尽有\n官方正版授权", "霸总,战神,穿越,虐恋...\n总有一部你喜欢",
                "爆款新剧实时更新\n新剧抢先看"), captions);

        // The first two taps move to pages 1 and 2; the third tap, on the last page, leaves the
        // guide.
        for (int page = 1; page <= 2; page++) {
            next(activity).performClick();
            settle();
            assertEquals(page, pager.getCurrentItem());
        }
        next(activity).performClick();
        waitForStart(MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lastPageOpensPayWhenTheVipModuleIsOpen() {
        // With the VIP module open, the third tap opens the pay page instead of MainActivity.
        CommonSP.getInstance().setBoolean(CommonSP.VIP_MODULE_CLOSE, false);
        GuideActivity activity = launch(GuideActivity.class);
        for (int i = 0; i < 3; i++) {
            next(activity).performClick();
        }
        waitForStart(PayActivity.class);
    }

    @Test
    public void aPageViewMadeAgainReleasesItsEarlierPlayer() {
        GuideActivity activity = launch(GuideActivity.class);
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment page = manager.getFragments().stream().filter(f -> f instanceof GuideFragment).findFirst().get();
        // Detaching and then attaching destroys the page's view and creates a new one, so exactly
        // one Release log from ExoPlayerImpl shows that the first view's player was released.
        manager.beginTransaction().detach(page).commitNow();
        manager.beginTransaction().attach(page).commitNow();
        assertEquals(1, ShadowLog.getLogsForTag("ExoPlayerImpl").stream().filter(log -> log.msg.startsWith("Release")).count());
    }

    /** The activity's own next button; each page holds a hidden one under the same id. */
    private static View next(GuideActivity activity) {
        // The search starts from the pager's parent so it skips the hidden buttons inside pages.
        // The loop has no bound, so if no child matches, getChildAt returns null and the loop
        // fails with a NullPointerException.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.viewpager2).getParent();
        for (int i = 0; ; i++) {
            if (root.getChildAt(i).getId() == R.id.next_tv) {
                return root.getChildAt(i);
            }
        }
    }
}
