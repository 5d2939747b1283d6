/*
 * Opens the category list screens with a navId extra and checks them against backend rows. On the
 * recruitment list, the cart badge must equal the user's number of cart rows. Tapping tags in the
 * filter sheet and confirming narrows the rows, and a combination that matches no course shows the
 * empty container and a toast. The qualification list must show the five courses of its nav.
 * Filter tags are tapped by their position in one sku_recycler_view, so the order of tags in that
 * list is part of what these tests depend on.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_cart.CurriculumCartActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_qualification_list.CurriculumQualificationListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_recruitment_list.CurriculumRecruitmentListActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** J14: the category lists with the stand-in's property filters and the cart count. */
public class J14CategoryListTest extends CourseTestBase {

    @Test
    public void recruitmentListFiltersByProperty() {
        loggedIn("13800138000");
        Activity list = start(CurriculumRecruitmentListActivity.class, new Intent().putExtra("navId", 2L));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // The expected badge text is computed from user 1's cart rows rather than fixed, so it
        // follows whatever rows exist when the test runs.
        assertEquals(String.valueOf(BACKEND.rows("carts", c -> c.get("userId").getAsLong() == 1).size()),
                ((android.widget.TextView) list.findViewById(R.id.rtv_cart_badge)).getText().toString());

        // filter sheet: 考试类型 笔试, confirm: courses 2 and 3
        RecyclerView tags = list.findViewById(R.id.sku_recycler_view);
        waitFor(() -> screen(list).contains("笔试"));
        // Position 2 is the 笔试 tag, and position 3 is 面试 in the next test, so the tag order
        // decides which filter is applied.
        tapRow(tags, 2);
        click(list.findViewById(R.id.rb_confirm));
        // Confirming the filter must cut the four rows down to two.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(screen(list), screen(list).contains("教招笔试教育综合知识精讲班") && !screen(list).contains("2027教师招聘面试全程班"));

        // The cart container starts the cart screen, which is read from the application's queue of
        // started activities.
        click(list.findViewById(R.id.rrl_cart_container));
        assertEquals(CurriculumCartActivity.class.getName(), Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterWithoutCoursesShowsEmpty() {
        loggedIn("13800138000");
        Activity list = start(CurriculumRecruitmentListActivity.class, new Intent().putExtra("navId", 2L));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // 考试类型 面试 + 学段 中学: none
        tapRow(list.findViewById(R.id.sku_recycler_view), 3);
        // Position 7 adds a second tag on top of 面试, and the two tags together match no course.
        tapRow(list.findViewById(R.id.sku_recycler_view), 7);
        click(list.findViewById(R.id.rb_confirm));
        waitFor(() -> list.findViewById(R.id.ll_empty_container).getVisibility() == View.VISIBLE);
        // Reaching the empty state also shows this toast.
        assertEquals("当前没有数据", toast());
    }

    @Test
    public void qualificationListShowsNavOne() {
        loggedIn("13800138000");
        Activity list = start(CurriculumQualificationListActivity.class, new Intent().putExtra("navId", 1L));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // courses 4, 5, 6, 8 and 9 of nav 1
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertTrue(screen(list), screen(list).contains("2027上半年教资笔试全科班"));
    }
}
