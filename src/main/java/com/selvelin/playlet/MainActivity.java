package com.selvelin.playlet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvelin.playlet.View.BottomNavigationBar;
import com.selvelin.playlet.databinding.ActivityMainBinding;
import com.selvelin.playlet.fragment.HomeFragment;
import com.selvelin.playlet.fragment.MemberFragment;
import com.selvelin.playlet.fragment.MineFragment;
import com.selvelin.playlet.fragment.RecommendFragment;

/**
 * Main screen: the four tabs of the bottom bar (home, recommend, vip, mine). Each tab's fragment
 * is added on its first show and then only hidden and shown, so it keeps its state.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG_PREFIX = "main_tab_";
    private static final int TAB_COUNT = 4;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.bottomNavigationView.setOnTabSelectListener(this::showFragment);
        binding.bottomNavigationView.setSelectTab(BottomNavigationBar.TAB_HOME);
        showFragment(BottomNavigationBar.TAB_HOME);
    }

    /**
     * Shows the fragment of the tab at index and hides the others. Fragments are found by tag, so
     * those the system restores after a recreation are reused rather than added again.
     */
    private void showFragment(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_COUNT; i++) {
            Fragment fragment = manager.findFragmentByTag(TAG_PREFIX + i);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.fragmentContainer, createFragment(i), TAG_PREFIX + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Run at once, so a quick second tap already finds the fragment added by the first.
        transaction.commitNow();
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case BottomNavigationBar.TAB_RECOMMEND:
                return new RecommendFragment();
            case BottomNavigationBar.TAB_VIP:
                return new MemberFragment();
            case BottomNavigationBar.TAB_MINE:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }
}
