/*
 * Drives the course search screen two ways. From the course tab's search box, the hot keywords
 * load, a keyword search lists its matches, and tapping a match starts the detail with that
 * course's id. Started directly, an empty input is refused with a toast, and a keyword with no
 * match leaves the list with no rows. Each step waits on what the screen shows, because the
 * results load asynchronously.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_index.CurriculumIndexFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_search.CurriculumSearchActivity;
import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** J13: search from the course tab: hot keywords, matches on the keyword, the detail; an empty search. */
public class J13CourseSearchTest extends CourseTestBase {

    @Test
    public void searchFindsCoursesByKeyword() {
        MainActivity main = mainTab("13800138000", 2);
        click(fragmentView(main, CurriculumIndexFragment.class).findViewById(R.id.rll_container_search));
        Activity search = next(main);
        assertTrue(search instanceof CurriculumSearchActivity);
        // The hot keywords arrive asynchronously, so the test waits on one of them before checking
        // the others.
        waitFor(() -> screen(search).contains("公开课"));
        assertTrue(screen(search), screen(search).contains("面试") && screen(search).contains("教资"));

        ((EditText) search.findViewById(R.id.et_search_input)).setText("公开课");
        click(search.findViewById(R.id.btn_search));
        RecyclerView rows = search.findViewById(R.id.recycle_view);
        // Two courses match the keyword, and the second row must carry id 7, so the row order of
        // the result matters.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        tapRow(rows, 1);
        Intent opened = started(search);
        assertEquals(7L, opened.getLongExtra("curriculumId", 0));
    }

    @Test
    public void searchWithoutMatchOrKeyword() {
        loggedIn("13800138000");
        Activity search = start(CurriculumSearchActivity.class);
        click(search.findViewById(R.id.btn_search));
        // The empty-input toast is read without a wait, so it must appear at once after the tap.
        assertEquals("请输入检索内容", toast());
        ((EditText) search.findViewById(R.id.et_search_input)).setText("钢琴");
        click(search.findViewById(R.id.btn_search));
        waitFor(() -> "没有更多数据了".equals(toast()));
        // After the no-match toast, the adapter must hold zero rows.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }
}
