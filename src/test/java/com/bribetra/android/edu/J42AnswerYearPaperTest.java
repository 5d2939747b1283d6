/*
 * Answers past-year papers through the pager of the detail screen and checks the result screen and
 * the year_records table. options(detail, i) reaches the option group of question i inside the
 * pager. The first test answers one of three questions right, for 2 of 7 points, and reviews the
 * record. The others check that an unbought paper shows no questions and that submitting with
 * nothing answered is refused without a record.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.view.practice.practice_year_detail.PracticeYearDetailActivity;
import com.bribetra.android.edu.view.practice.practice_year_record.PracticeResultActivity;
import com.bribetra.android.edu.view.practice.practice_year_record.PracticeYearRecordDetailQuestionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** J42: answering a past-year paper, the result the stand-in computes, and the record review. */
public class J42AnswerYearPaperTest extends PracticeTestBase {

    /** The options of question i of the paper shown by the pager. */
    static ViewGroup options(Activity detail, int i) {
        // ViewPager2 keeps its pages in a RecyclerView that is its first child; the wait covers
        // the page being bound after loading.
        RecyclerView pages = (RecyclerView) ((ViewPager2) detail.findViewById(R.id.Viewpager)).getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(i) != null);
        return pages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.linear_layout);
    }

    @Test
    public void answerSubmitResultAndReview() {
        // Reuses J41's list helper for user 3 and opens the paper in row 0.
        Activity list = J41YearPapersTest.yearList("13700137000");
        tapInRow(list.findViewById(R.id.recycle_view), 0, R.id.btn_show);
        Activity detail = next(list);
        choose(options(detail, 0), 3);                        // 1: D, right (2 points)
        click(detail.findViewById(R.id.rtv_next));
        choose(options(detail, 1), 0);                        // 2: A only, wrong (AC)
        click(detail.findViewById(R.id.rtv_confirm));
        confirmDialog();
        Activity result = next(detail);
        assertEquals(PracticeResultActivity.class, result.getClass());
        // Waits for the score line out of 7 to load before reading the screen.
        waitFor(() -> screen(result).contains("/7"));
        String seen = screen(result);
        assertTrue(seen, seen.contains("2025年下半年教师资格证《综合素质》（小学）真题") && seen.contains("共3题"));
        List<JsonObject> records = rows("year_records", 3);
        JsonObject record = records.get(records.size() - 1);
        assertEquals("2", record.get("score").getAsBigDecimal().toPlainString());
        assertEquals(1, record.get("correctNumber").getAsInt());
        // Of three questions, one is right, one wrong and one unanswered; the record counts the
        // unanswered one as wrong, giving 1 right, 2 wrong and 2 points.
        assertEquals(2, record.get("wrongNumber").getAsInt());

        Activity review = open(result.findViewById(R.id.rtv_question_analysis));
        assertEquals(PracticeYearRecordDetailQuestionActivity.class, review.getClass());
        waitFor(() -> screen(review).contains(" / 3"));
        // the share of right answers to the question among all who answered it
        assertTrue(screen(review), screen(review).matches("(?s).*\\| \\d+% \\|.*"));
    }

    @Test
    public void aPaperNotBoughtShowsNoQuestions() {
        loggedIn("13900139000");
        Activity detail = start(PracticeYearDetailActivity.class, new Intent().putExtra("paperId", 3L));
        assertEquals("请先购买试卷!", toast());
        // Besides the toast, the pager's adapter holds no pages for the unbought paper 3.
        assertEquals(0, ((RecyclerView) ((ViewPager2) detail.findViewById(R.id.Viewpager)).getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void submittingWithNoneAnsweredIsRefused() {
        loggedIn("13900139000");
        Activity detail = start(PracticeYearDetailActivity.class, new Intent().putExtra("paperId", 1L));
        // Called only to wait until the first question's page is bound before submitting.
        options(detail, 0);
        int before = BACKEND.table("year_records").size();
        click(detail.findViewById(R.id.rtv_confirm));
        confirmDialog();
        assertEquals("请至少作答一题", toast());
        assertEquals(before, BACKEND.table("year_records").size());
    }
}
