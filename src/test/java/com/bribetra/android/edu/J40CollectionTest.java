/*
 * Seeds two collected questions, 13 and 14, for user 3 over the API, then opens them from the
 * practice tab and removes one from the detail screen.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

/** J40: collected questions by chapter; detail; cancelling a collection. */
public class J40CollectionTest extends PracticeTestBase {

    @Test
    public void collectedQuestionsAreListedShownAndCancelled() {
        call(3, "POST", "/mp/practice/question/collectChapterQuestion/10/13", null);
        call(3, "POST", "/mp/practice/question/collectChapterQuestion/10/14", null);

        View tab = practiceTab("13700137000");
        Activity list = open(tab.findViewById(R.id.ll_practice_collect_container));
        waitFor(() -> screen(list).contains("科学常识"));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        Activity detail = next(list);
        waitFor(() -> screen(detail).contains("单项选择题"));
        assertTrue(screen(detail), screen(detail).contains("1/2"));

        click(detail.findViewById(R.id.ll_remove));
        // The wait is on the backend table, because the removal completes some time after the tap.
        waitFor(() -> rows("practice_collect", 3).size() == 1);
        assertTrue(screen(detail), screen(detail).contains("1/1"));
        // The remaining row is question 14, so the removal acted on question 13, the one shown
        // first, and the counter drops from 1/2 to 1/1.
        assertEquals(14, rows("practice_collect", 3).get(0).get("questionId").getAsLong());
    }
}
