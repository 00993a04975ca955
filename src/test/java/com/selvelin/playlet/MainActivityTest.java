/*
 * Checks that tapping each bottom navigation tab in MainActivity shows the matching fragment,
 * tagged "main_tab_" plus the tab's index. Every other tab's fragment must be hidden or not yet
 * created, and only the tapped tab may be selected. Before launch the member is logged in, privacy
 * consent is saved and the SDKs are started.
 */
package com.selvelin.playlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.selvelin.playlet.fragment.HomeFragment;
import com.selvelin.playlet.fragment.MemberFragment;
import com.selvelin.playlet.fragment.MineFragment;
import com.selvelin.playlet.fragment.RecommendFragment;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestBase {

    @Test
    public void eachTabShowsItsFragmentAndIsMarked() throws Exception {
        loginAs(LEVEL0_OPENID);
        CommonSP.getInstance().savePrivacyPolicyAccept(true);
        ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
        MainActivity activity = launch(MainActivity.class);
        int[] tabs = {R.id.navigation_home, R.id.navigation_recommend, R.id.navigation_vip, R.id.navigation_mine};
        Class<?>[] types = {HomeFragment.class, RecommendFragment.class, MemberFragment.class, MineFragment.class};

        // The order 1, 2, 3, 0, 2 starts away from the home tab and later returns to tabs already
        // shown, so it checks both first creation and re-showing of a fragment.
        for (int shown : new int[]{1, 2, 3, 0, 2}) {
            activity.findViewById(tabs[shown]).performClick();
            settle();
            for (int i = 0; i < tabs.length; i++) {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
                if (i == shown) {
                    assertEquals(types[i], fragment.getClass());
                    assertTrue(fragment.isVisible());
                } else {
                    // A tab that has never been tapped may have no fragment yet, so null counts as
                    // hidden.
                    assertTrue(fragment == null || fragment.isHidden());
                }
                assertEquals(i == shown, activity.findViewById(tabs[i]).isSelected());
            }
        }
    }
}
