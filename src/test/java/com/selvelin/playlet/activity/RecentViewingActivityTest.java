/*
 * Plays two dramas, episode 2 of 1006 and then episode 1 of 1011. It then checks that
 * RecentViewingActivity lists both with the most recent first and the episode reached. The
 * continue button of an entry must start DramaDetailActivity with that drama's id, episode and
 * title.
 */
package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.R;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class RecentViewingActivityTest extends AppTestBase {

    /**
     * With the SDK started, launching DramaDetailActivity with these two extras records a
     * watch-history entry.
     */
    private static void play(long id, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity.class);
        intent.putExtra("djxDrama_id", id);
        intent.putExtra("djxDrama_index", index);
        launch(DramaDetailActivity.class, intent);
    }

    @Test
    public void listsTheWatchHistoryAndContinueOpensTheEpisode() {
        CommonSP.getInstance().savePrivacyPolicyAccept(true);
        ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
        play(1006, 2);
        play(1011, 1);

        RecentViewingActivity activity = launch(RecentViewingActivity.class);
        settle();
        RecyclerView list = activity.findViewById(R.id.recent_rv);
        assertEquals(2, list.getChildCount());
        // Rows come newest first: 1011, played last, is row 0 at episode 1, and 1006 is row 1 at
        // episode 2.
        assertEquals(Arrays.asList("闪婚后被宠上天", "观看至1集"), texts(list.getChildAt(0)).subList(0, 2));
        assertEquals(Arrays.asList("凤归长安", "观看至2集"), texts(list.getChildAt(1)).subList(0, 2));

        list.getChildAt(1).findViewById(R.id.item_continue_btn).performClick();
        Intent intent = waitForStart(DramaDetailActivity.class);
        assertEquals(1006L, intent.getLongExtra("djxDrama_id", 0));
        assertEquals(2, intent.getIntExtra("djxDrama_index", 0));
        assertEquals("凤归长安", intent.getStringExtra("djxDrama_title"));
    }
}
