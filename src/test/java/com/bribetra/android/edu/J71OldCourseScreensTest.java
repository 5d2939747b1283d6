package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_category_option.CurriculumCategoryOptionActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_common_list.CurriculumCommonListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_hot_list.CurriculumHotListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_list.CurriculumListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_living_list.CurriculumLivingListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_logistics_list.CurriculumLogisticsListActivity;

import org.junit.Test;

/** J71: the older course screens (no route leads to them) open and get their data from the stand-in. */
public class J71OldCourseScreensTest extends CourseTestBase {

    @Test
    public void olderCourseScreensOpenWithData() {
        loggedIn("13800138000");
        Activity list = start(CurriculumListActivity.class);
        // Either course title is accepted as proof that the list got its data.
        waitFor(() -> screen(list).contains("2027教师招聘面试全程班") || screen(list).contains("2027上半年教资笔试全科班"));

        Activity options = start(CurriculumCategoryOptionActivity.class);
        waitFor(() -> screen(options).contains("笔试") && screen(options).contains("数学"));

        Activity common = start(CurriculumCommonListActivity.class, new Intent().putExtra("navId", 2L));
        waitFor(() -> screen(common).contains("教招笔试教育综合知识精讲班"));

        // the hot list has no request of its own: it opens empty
        Activity hot = start(CurriculumHotListActivity.class, new Intent().putExtra("packId", 1L));
        // No wait is needed: with no request, the count is 0 right after start.
        assertEquals(0, ((RecyclerView) hot.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        // The screen must stay open with an empty list rather than close itself.
        assertTrue(!hot.isFinishing());

        // the older live list and logistics list find their lists in the layouts they share
        Activity living = start(CurriculumLivingListActivity.class);
        waitFor(() -> ((RecyclerView) living.findViewById(R.id.recycle_view)).getAdapter().getItemCount() > 0);
        // Only checks that the logistics screen stays open; its rows are not checked.
        assertTrue(!start(CurriculumLogisticsListActivity.class).isFinishing());
    }

    @Test
    public void aFilterIsPickedWithNothingStored() {
        loggedIn("13800138000");
        Activity options = start(CurriculumCategoryOptionActivity.class);
        RecyclerView list = options.findViewById(R.id.recycle_view);
        waitFor(() -> screen(options).contains("笔试"));
        // the last row is the last area, 江苏 (id 5); the first area is shown selected
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolls first so the last row gets a view holder, which tapRow waits for.
        list.scrollToPosition(last);
        tapRow(list, last);
        // The tap stores the picked area's id under this key; 0 is what the read gives when
        // nothing is stored.
        assertEquals(5L, MmkvUtil.getLong("curriculum_category_option_area", 0));
    }
}
