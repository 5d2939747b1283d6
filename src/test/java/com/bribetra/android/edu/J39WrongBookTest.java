package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

/** J39: wrong answers of a submission land in the wrong-question book; list, detail, remove. */
public class J39WrongBookTest extends PracticeTestBase {

    @Test
    public void wrongAnswersAreListedShownAndRemoved() {
        // user 3 answers 教师观 (questions 5 and 6): B right, A wrong
        call(3, "POST", "/mp/practice/question/chapterSubmit/4", "{\"map\":{\"5\":\"B\",\"6\":\"A\"},\"chapterQuestionIds\":[5,6]}");
        // Only the wrong answer, question 6, enters the wrong-question book.
        assertEquals(1, rows("practice_wrong", 3).size());

        View tab = practiceTab("13700137000");
        Activity list = open(tab.findViewById(R.id.ll_practice_wrong_container));
        waitFor(() -> screen(list).contains("教师观"));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        Activity detail = next(list);
        String seen = screen(detail);
        assertTrue(seen, seen.contains("单项选择题") && seen.contains("1/1"));

        click(detail.findViewById(R.id.ll_remove));
        // Removing the only wrong question closes the detail.
        waitFor(detail::isFinishing);
        assertEquals(0, rows("practice_wrong", 3).size());
    }
}
