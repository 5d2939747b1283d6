/*
 * Drives chapter practice through its screens and checks BACKEND's practice_records and
 * practice_collect tables. chapterDetail(phone) goes from the practice tab's first chapter to its
 * first sub-chapter, which must list four questions, none answered yet. The first test answers ids
 * 1, 2, 25 and 26 with two right, collects question 1, submits, and checks the result, the stored
 * record and the analysis. The second submits nothing and is refused; the third seeds a record
 * over the API, redoes it from the history list and deletes one of the two records.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.practice.practice_chapter_history_list.PracticeChapterHistoryListActivity;
import com.bribetra.android.edu.view.practice.practice_chapter_result.PracticeChapterResultActivity;
import com.bribetra.android.edu.view.practice.practice_white_board.PracticeWhiteBoardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** J38: chapter tree, answering each question type, answer card, collect, submit scored by the stand-in, result, analysis, history. */
public class J38ChapterPracticeTest extends PracticeTestBase {

    /** The practice tab's first chapter (职业理念), then its sub-chapter 教育观 with four questions. */
    private static Activity chapterDetail(String phone) {
        View tab = practiceTab(phone);
        tapRow(tab.findViewById(R.id.recycler_view), 0);
        Activity list = next((Activity) tab.getContext());
        assertTrue(screen(list), screen(list).contains("1. 教育观") && screen(list).contains("(0 / 4)"));
        tapRow(list.findViewById(R.id.recycle_view), 0);
        return next(list);
    }

    @Test
    public void answerCollectSubmitThenResultAnalysisAndHistory() {
        Activity detail = chapterDetail("13800138000");
        ViewGroup options = detail.findViewById(R.id.linear_layout);
        assertTrue(screen(detail), screen(detail).contains("单项选择题"));
        choose(options, 2);                                   // 1: C, right
        // Collecting while question 1 is shown is what puts the single practice_collect row for
        // question 1 that is checked below.
        click(detail.findViewById(R.id.linear_layout_collection));
        click(detail.findViewById(R.id.btn_next));
        choose(options, 0);                                   // 2: A, wrong (C)
        click(detail.findViewById(R.id.btn_next));
        assertTrue(screen(detail), screen(detail).contains("多项选择题"));
        // Options are tapped B, A, D, yet the record below stores them as ABD, so the letters are
        // kept in option order, not tap order.
        choose(options, 1);
        choose(options, 0);
        choose(options, 3);                                   // 25: ABD, right
        click(detail.findViewById(R.id.btn_next));
        assertTrue(screen(detail), screen(detail).contains("判断题"));
        choose(options, 0);                                   // 26: A, wrong (B)
        // The pen starts the whiteboard screen, which is taken with next(detail) before going on
        // to the answer card.
        click(detail.findViewById(R.id.iv_pen));
        assertTrue(started(detail, PracticeWhiteBoardActivity.class));
        next(detail);

        click(detail.findViewById(R.id.btn_next));            // last question: on to the answer card
        confirmDialog();
        click(dialog().findViewById(R.id.jiaojuanchakan));
        Activity result = next(detail);
        assertEquals(PracticeChapterResultActivity.class, result.getClass());
        String seen = screen(result);
        // Two of four answers right gives the 50% shown.
        assertTrue(seen, seen.contains("教育观") && seen.contains("50%"));
        List<JsonObject> records = BACKEND.rows("practice_records", r -> r.get("bizUserId").getAsLong() == 1);
        // The last matching row is the newest record, the one just submitted.
        assertEquals(2, records.get(records.size() - 1).get("correctTotal").getAsInt());
        assertEquals("{\"1\":\"C\",\"2\":\"A\",\"25\":\"ABD\",\"26\":\"A\"}", records.get(records.size() - 1).get("answers").toString());
        assertEquals(1, BACKEND.rows("practice_collect", c -> c.get("userId").getAsLong() == 1 && c.get("questionId").getAsLong() == 1).size());

        Activity analysis = open(result.findViewById(R.id.btn_to_analysis));
        // The analysis opens at the first of the four questions, with its key and the answer C
        // given.
        assertTrue(screen(analysis), screen(analysis).contains("正确答案：C, 您的回答:C") && screen(analysis).contains("1/4"));
    }

    @Test
    public void submittingWithNoneAnsweredIsRefused() {
        Activity detail = chapterDetail("13700137000");
        // Counts all records before the attempt, so any write by the refused submit would change
        // it.
        int before = BACKEND.table("practice_records").size();
        click(detail.findViewById(R.id.linear_layout_card));
        click(dialog().findViewById(R.id.jiaojuanchakan));
        assertEquals("请至少作答一题", toast());
        assertEquals(before, BACKEND.table("practice_records").size());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void historyListShowsRedoesAndDeletesRecords() {
        // Seeds a submission for user 2 directly over the API, with question 3 answered A and
        // question 4 left unanswered, so the history has a record before the screens open.
        call(2, "POST", "/mp/practice/question/chapterSubmit/3", "{\"map\":{\"3\":\"A\"},\"chapterQuestionIds\":[3,4]}");
        loggedIn("13900139000");
        android.content.Intent intent = new android.content.Intent().putExtra("chapterId", 1L).putExtra("titlename", "职业理念");
        // The chapter list is started with the chapter id and title extras rather than from the
        // practice tab.
        Activity list = start(com.bribetra.android.edu.view.practice.practice_chapter_list.PracticeChapterListActivity.class, intent);
        Activity history = open(list.findViewById(R.id.iv_practice_history));
        assertEquals(PracticeChapterHistoryListActivity.class, history.getClass());
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        waitFor(() -> screen(history).contains("学生观"));

        tapInRow(rows, 0, R.id.ll_container_redo);
        Activity redo = next(history);
        ViewGroup options = redo.findViewById(R.id.linear_layout);
        choose(options, 0);                                   // 3: A, right
        click(redo.findViewById(R.id.btn_next));
        choose(options, 2);                                   // 4: C, right
        click(redo.findViewById(R.id.btn_next));
        click(dialog().findViewById(R.id.jiaojuanchakan));
        Activity result = next(redo);
        assertTrue(screen(result), screen(result).contains("100%"));

        // The old history screen is recreated and a new one started, so the list loads again and
        // includes the redo's record: two in all, the seeded one and the redo.
        history.recreate();
        settle();
        Activity again = start(PracticeChapterHistoryListActivity.class);
        RecyclerView now = again.findViewById(R.id.recycler_view);
        waitFor(() -> now.getAdapter().getItemCount() == 2);
        tapInRow(now, 0, R.id.ll_container_delete);
        waitFor(() -> now.getAdapter().getItemCount() == 1);
        // Deleting row 0 leaves one record for user 2 in the backend as well as on screen.
        assertEquals(1, BACKEND.rows("practice_records", r -> r.get("bizUserId").getAsLong() == 2).size());
    }
}
