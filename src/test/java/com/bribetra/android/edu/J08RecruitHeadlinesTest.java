/*
 * Opens the headline list from the home tab and checks that the first page holds at most 15
 * undeleted articles and shows the newest one. It then opens the first row, checks the detail and
 * checks that the backend's read count rose by one.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.homepage.HomePageFragment;
import com.bribetra.android.edu.view.homepage.Recruit.HomePagerecruitActivity;
import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Test;

/** J08: the headline list (newest first, paged) and an article's detail. */
public class J08RecruitHeadlinesTest extends CourseTestBase {

    @Test
    public void headlinesListOpensTheArticle() {
        MainActivity main = mainTab("13800138000", 0);
        click(fragmentView(main, HomePageFragment.class).findViewById(R.id.ll_wenwutoutiao));
        Activity list = next(main);
        assertTrue(list instanceof HomePagerecruitActivity);
        RecyclerView rows = list.findViewById(R.id.recycle_recruit_list);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        int total = BACKEND.rows("articles", a -> !a.get("isDeleted").getAsBoolean()).size();
        // The first page is capped at 15: with 20 live articles 15 rows show, and with 8 all 8
        // show.
        assertEquals(Math.min(total, 15), rows.getAdapter().getItemCount());
        assertTrue(screen(list), screen(list).contains("2027年上半年中小学教师资格考试笔试报名公告"));

        // Article 101 is expected in the first row, so its read count is saved before the tap.
        int readBefore = BACKEND.row("articles", 101).get("reading").getAsInt();
        tapRow(rows, 0);
        Activity detail = next(list);
        waitFor(() -> screen(detail).contains("2026-12-10"));
        assertTrue(screen(detail), screen(detail).contains("2027年上半年中小学教师资格考试笔试报名公告"));
        assertEquals(readBefore + 1, BACKEND.row("articles", 101).get("reading").getAsInt());
    }
}
