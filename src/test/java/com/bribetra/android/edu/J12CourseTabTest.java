package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_index.CurriculumIndexFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_index.CurriculumIndexHotFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_recruitment_list.CurriculumRecruitmentListActivity;
import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** J12: the course tab: grid, hot courses of the nav, a WeChat mini-program entry (no WeChat here). */
public class J12CourseTabTest extends CourseTestBase {

    @Test
    public void courseTabShowsGridAndHotCourses() {
        MainActivity main = mainTab("13800138000", 2);
        View tab = fragmentView(main, CurriculumIndexFragment.class);
        // Tab 2 is the course tab.
        assertTrue(texts(tab).contains("全部教招") && texts(tab).contains("近期直播"));
        // the first hot page is nav 2 (教招), in its first-page order
        View hot = fragmentView(main, CurriculumIndexHotFragment.class);
        RecyclerView rows = hot.findViewById(R.id.recycle_view);
        // Nav 2 has three hot courses on its first page.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // The list is measured and laid out at 1080 x 1920 so that row views exist for tapRow.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        tapRow(rows, 0);
        Intent opened = started(main);
        assertEquals(CurriculumDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1L, opened.getLongExtra("curriculumId", 0));

        // 招聘信息 asks WeChat to open a mini program: WeChat is not installed, nothing opens
        tapGrid(tab.findViewById(R.id.horizontal_grid_view), 4);
        // Without WeChat nothing is started, so started returns null.
        assertEquals(null, started(main));
        // 全部教招 opens the recruitment list of nav 2
        tapGrid(tab.findViewById(R.id.horizontal_grid_view), 1);
        Intent list = started(main);
        assertEquals(CurriculumRecruitmentListActivity.class.getName(), list.getComponent().getClassName());
        // The default of 0 tells a missing extra apart from nav 2.
        assertEquals(2L, list.getLongExtra("navId", 0));
    }
}
