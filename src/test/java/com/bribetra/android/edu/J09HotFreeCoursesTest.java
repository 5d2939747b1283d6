package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.homepage.HomePageFragment;
import com.bribetra.android.edu.view.homepage.HotfreecurriculumActivity;
import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** J09: the free open courses of the first nav, opening a course's detail. */
public class J09HotFreeCoursesTest extends CourseTestBase {

    @Test
    public void freeCoursesOfTheNavOpenTheDetail() {
        MainActivity main = mainTab("13800138000", 0);
        click(fragmentView(main, HomePageFragment.class).findViewById(R.id.ll_free_more));
        Activity hot = next(main);
        assertTrue(hot instanceof HotfreecurriculumActivity);
        // the navs come from the stand-in; the first one chosen reloads the list: its free course only
        waitFor(() -> screen(hot).contains("教师资格证"));
        // later runs pending work so that the reload after choosing the nav can replace the first
        // list.
        later();
        waitFor(() -> screen(hot).contains("综合素质作文高分技巧（公开课）") && !screen(hot).contains("教招面试开场三分钟（公开课）"));

        // The watch button in row 0 is tapped, not the row itself.
        tapInRow(hot.findViewById(R.id.recycle_view), 0, R.id.rtv_guankan);
        Intent opened = started(hot);
        assertEquals(CurriculumDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Course 6 is the first nav's free course.
        assertEquals(6L, opened.getLongExtra("curriculumId", 0));
    }
}
