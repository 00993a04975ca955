/*
 * Checks the recommend tab, whose drama feed sits in fl_container: the login to the drama SDK,
 * opening a drama from the feed, and when the interstitial ad shows. openFeed logs in, starts the
 * SDKs, opens MainActivity on that tab, hands the activity back through a one-element array and
 * returns the container. find searches the view tree depth first for a TextView with exactly the
 * given text, and adShown scans Robolectric's log under the tag joe--member for the ad's show
 * message.
 */
package com.selvelin.playlet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.djx.DJXSdk;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.R;
import com.selvelin.playlet.activity.DramaDetailActivity;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

public class RecommendFragmentTest extends AppTestBase {

    private View openFeed(MainActivity[] host) throws Exception {
        loginAs(LEVEL0_OPENID);
        CommonSP.getInstance().savePrivacyPolicyAccept(true);
        ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
        MainActivity activity = launch(MainActivity.class);
        activity.findViewById(R.id.navigation_recommend).performClick();
        settle();
        host[0] = activity;
        // main_tab_1 is the tag of the recommend tab's fragment.
        return activity.getSupportFragmentManager().findFragmentByTag("main_tab_1").getView().findViewById(R.id.fl_container);
    }

    private static TextView find(View view, String text) {
        // contentEquals compares against the CharSequence itself, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; callers click the result without a check, so a missing text
        // ends in a NullPointerException.
        return null;
    }

    private static boolean adShown() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("joe--member")) {
            // An exact match, so any change to the logged text makes adShown return false.
            if (item.msg.equals("InterstitialFull onAdShow")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void feedLogsInToTheSdkAndEnterOpensTheDrama() throws Exception {
        View feed = openFeed(new MainActivity[1]);

        assertTrue(DJXSdk.service().isLogin());
        assertTrue(texts(feed).contains("逆风翻盘的她"));
        find(feed, "进入短剧").performClick();
        Intent intent = waitForStart(DramaDetailActivity.class);
        assertEquals(1001L, intent.getLongExtra("djxDrama_id", 0));
        // The enter button passes episode index 1 along with the drama's id, title and episode
        // total.
        assertEquals(1, intent.getIntExtra("djxDrama_index", 0));
        assertEquals("逆风翻盘的她", intent.getStringExtra("djxDrama_title"));
        assertEquals(24, intent.getIntExtra("djxDrama_total", 0));
    }

    @Test
    public void interstitialShowsOnPauseOnlyWhileTheTabIsInFront() throws Exception {
        MainActivity[] host = new MainActivity[1];
        View feed = openFeed(host);

        host[0].findViewById(R.id.navigation_home).performClick();
        // The tab was left before idling 600 ms, so no ad may show while another tab is in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(adShown());

        host[0].findViewById(R.id.navigation_recommend).performClick();
        settle();
        ((View) find(feed, "逆风翻盘的她").getParent()).performClick();
        // The same 600 ms after a click inside the feed while the tab is in front must be enough
        // for the ad to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(adShown());
    }
}
