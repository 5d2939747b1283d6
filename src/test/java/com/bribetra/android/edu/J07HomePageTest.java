/*
 * Checks the home tab for two users. The user with VIP sees the headlines, the four entry cards, a
 * course and the VIP expiry, and the first banner slide opens the detail of course 1. The user
 * without VIP sees the purchase block instead.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.homepage.HomePageFragment;
import com.bribetra.android.edu.view.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Shadows;

/** J07: the home tab as a logged-in user sees it, and its banner's link. */
public class J07HomePageTest extends CourseTestBase {

    @Test
    public void homeShowsHeadlinesCardsCoursesAndVipStatus() {
        MainActivity main = mainTab("13800138000", 0);
        View home = fragmentView(main, HomePageFragment.class);
        waitFor(() -> texts(home).contains("您的VIP有效期至2030-12-31 23:59:59"));
        String seen = String.join(" | ", texts(home));
        assertTrue(seen, seen.contains("2027年上半年中小学教师资格考试笔试报名公告") && seen.contains("历年真题")
                && seen.contains("资料下载") && seen.contains("课程试听") && seen.contains("2027上半年教资笔试全科班"));
        assertEquals(View.GONE, home.findViewById(R.id.cl_vipstate_false).getVisibility());

        // the first banner links to the detail of course 1
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so the
        // current slide's view is found through that RecyclerView's layout manager.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The slide may not be laid out yet when the data arrives, so the test waits until the
        // current position has a view.
        waitFor(() -> slides.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()) != null);
        click(slides.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()));
        Intent opened = started(main);
        assertEquals(CurriculumDetailActivity.class.getName(), opened.getComponent().getClassName());
        // 0 is the fallback, so a missing extra fails this check.
        assertEquals(1L, opened.getLongExtra("curriculumId", 0));
    }

    @Test
    public void userWithoutVipIsOfferedToBuyIt() {
        MainActivity main = mainTab("13900139000", 0);
        View home = fragmentView(main, HomePageFragment.class);
        waitFor(() -> home.findViewById(R.id.cl_vipstate_false).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.cl_vipstate_true).getVisibility());
        // isShown also checks every ancestor, so the entry counts as hidden even when only a
        // parent is gone.
        assertFalse(home.findViewById(R.id.rtv_vipcenter).isShown());
    }
}
