/*
 * Opens the trial-listen list from the home tab and checks that it holds exactly the courses with
 * a free chapter. It then taps the first row and asserts the started intent for that course's
 * detail without launching it.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.homepage.HomePageFragment;
import com.bribetra.android.edu.view.homepage.courseListen.CourseListenActivity;
import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** J10: the trial-listen list holds the courses with a free chapter and opens their detail. */
public class J10CourseListenTest extends CourseTestBase {

    @Test
    public void trialCoursesOpenTheDetail() {
        MainActivity main = mainTab("13800138000", 0);
        click(fragmentView(main, HomePageFragment.class).findViewById(R.id.cl_container_courselisten));
        Activity listen = next(main);
        assertTrue(listen instanceof CourseListenActivity);
        RecyclerView rows = listen.findViewById(R.id.recycle_view);
        // The list fills after the request returns, so the count is checked only once rows appear.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // courses 1, 2, 4 and 6 have a free chapter; 5 has none
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(screen(listen), screen(listen).contains("2027教师招聘面试全程班"));
        // A course without a free chapter must not be listed.
        assertTrue(screen(listen), !screen(listen).contains("教资面试结构化+试讲特训营"));

        tapRow(rows, 0);
        Intent opened = started(listen);
        assertEquals(CurriculumDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The first row is course 1, so the intent carries 1 as curriculumId.
        assertEquals(1L, opened.getLongExtra("curriculumId", 0));
    }
}
