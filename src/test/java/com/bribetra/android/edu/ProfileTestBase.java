package com.bribetra.android.edu;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.view.main.MainActivity;

/** Helpers of the profile job tests: the profile tab of the main screen. */
public abstract class ProfileTestBase extends AccountTestBase {

    /** The main screen of a logged-in user, on the profile tab (我的). */
    protected static MainActivity profileTab(String phone) {
        loggedIn(phone);
        MainActivity main = start(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Tab 3 is the profile tab; false skips the scroll animation.
        pager.setCurrentItem(3, false);
        settle();
        return main;
    }

    /** The profile tab's view. */
    protected static View profile(MainActivity main) {
        // FragmentStateAdapter tags each page "f" plus its item id, so "f3" is tab 3; it is null
        // until that page exists.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("f3");
        return f.getView();
    }
}
