/*
 * Opens BrowseActivity through its ARouter path with a title extra, builds it from the intent the
 * router started, then checks the header text and that the back icon finishes the activity.
 */
package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.R;

import org.junit.Test;

public class BrowseActivityTest extends AppTestBase {

    @Test
    public void routeShowsTheTitleAndBackCloses() {
        ARouter.getInstance().build("/main/browse_act").withString("title", "关于我们").navigation();
        // The intent the router fired is reused to build an activity the test controls, so the
        // extras it carries are the ones the activity reads.
        Intent intent = waitForStart(BrowseActivity.class);

        BrowseActivity activity = launch(BrowseActivity.class, intent);
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.back_iv).performClick();
        assertTrue(activity.isFinishing());
    }
}
