/*
 * Robolectric tests of the evaluation flow for the user with id 2. sheet() logs in, opens the
 * paper list, expects exactly one paper and opens its answer sheet; tab() then switches the
 * sheet's pager to one question tab and returns that tab's question list. Tests judge choice
 * answers, type essay scores and ask for the result, checking both the result screen and the rows
 * in the evaluation_records table, which records() reads. A test that needs rows of its own counts
 * them first, so the row it adds is found at the old count. The test that adds two question types
 * to paper 1 removes them in finally, leaving the seeded paper as it was for the other tests.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.view.evaluation.evaluation_detail.EvaluationDetailActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_list.EvaluationListActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_result.EvaluationResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** J35: the paper list under the user's exam type, judging and scoring each question type, the scored result. */
public class J35EvaluationTest extends TeacherTestBase {

    private static List<JsonObject> records(long userId) {
        // Reads the whole table on each call and keeps the rows of one user, so a size taken
        // before an action can be compared with a fresh call made after it.
        return BACKEND.rows("evaluation_records", r -> r.get("userId").getAsLong() == userId);
    }

    /** The answer sheet of paper 1 opened from the list, as the user of 13900139000. */
    private static Activity sheet() {
        // The login decides whose exam type the list is fetched for; the single paper asserted
        // below belongs to this user's type.
        loggedIn("13900139000");
        Activity list = start(EvaluationListActivity.class);
        RecyclerView papers = list.findViewById(R.id.recycler_view);
        // The adapter is filled after a network reply, so the count is polled; checking it at once
        // could see zero rows.
        waitFor(() -> papers.getAdapter().getItemCount() > 0);
        // exam type 教师资格证 / 小学 / 全国 / 综合素质: one paper
        assertEquals(1, papers.getAdapter().getItemCount());
        assertTrue(screen(list), screen(list).contains("2026下半年教资综合素质(小学)估分"));
        // Row 0's evaluate button starts the answer sheet, and next(list) returns the activity
        // started from the list.
        click(row(papers, 0).findViewById(R.id.rtv_evaluation));
        Activity detail = next(list);
        assertEquals(EvaluationDetailActivity.class, detail.getClass());
        return detail;
    }

    /** The question list of the answer sheet's current tab. */
    private static RecyclerView tab(Activity detail, int index) {
        ViewPager2 pager = detail.findViewById(R.id.view_pager);
        // Passing false turns off smooth scrolling, so the page change is not left halfway through
        // an animation.
        pager.setCurrentItem(index, false);
        settle();
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0, and findViewByPosition
        // gives null until the page at index is laid out, so the wait polls for it.
        waitFor(() -> ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(index) != null);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The lookup is made inside the page view, so it finds this tab's own list and not another
        // view with the same id.
        return pages.getLayoutManager().findViewByPosition(index).findViewById(R.id.recycler_view);
    }

    @Test
    public void judgeScoreAndSeeResult() {
        // Counted before the sheet opens, so the row added by this submit sits at index before.
        int before = records(2).size();
        Activity detail = sheet();
        RecyclerView choices = tab(detail, 0);
        // Row 0 is a choice question that shows its right answer, B; btn_y then marks it judged
        // right and btn_n marks row 1 wrong.
        assertTrue(texts(row(choices, 0)).contains("【正确答案】：B"));
        click(row(choices, 0).findViewById(R.id.btn_y));
        click(row(choices, 1).findViewById(R.id.btn_n));
        RecyclerView essays = tab(detail, 1);
        EditText score = row(essays, 0).findViewById(R.id.et_score);
        score.requestFocus();
        // the score field takes one keystroke at a time
        score.append("1");
        // Appending "1" and then "0" leaves 10 in the field, the essay score the result screen
        // must show.
        score.append("0");
        click(detail.findViewById(R.id.tv_show_result));

        Activity result = next(detail);
        assertEquals(EvaluationResultActivity.class, result.getClass());
        String seen = screen(result);
        // The total of 12 is 2 for the one choice judged right, plus the 10 typed for the essay
        // question.
        assertTrue(seen, seen.contains("12") && seen.contains("单项选择题 : 2分") && seen.contains("材料分析题 : 10分")
                && seen.contains("已有129人参与评估"));
        // The row at the old count is the one this submit added. correctNumber is 1 because only
        // one of the two choices was judged right.
        JsonObject r = records(2).get(before);
        assertEquals(12, r.get("score").getAsInt());
        assertEquals(1, r.get("correctNumber").getAsInt());
    }

    @Test
    public void judgementsOfTheFirstTabOutlastAVisitToTheFourth() {
        // Every inserted row is collected here, so that finally can delete exactly these rows even
        // if an assertion fails.
        List<JsonObject> added = new java.util.ArrayList<>();
        for (String name : new String[] {"辨析题", "简答题"}) {
            JsonObject type = new JsonObject();
            type.addProperty("paperId", 1);
            type.addProperty("typeName", name);
            type.addProperty("deleted", false);
            // insert returns the stored row with its new id, which the copied question below uses
            // as its typeId.
            added.add(BACKEND.insert("evaluation_paper_types", type));
            // Question 1 is deep-copied, so setting typeId changes only the copy. Each new type
            // gets one question, which brings the paper from 3 questions to 5 spread over 4 tabs.
            JsonObject q = BACKEND.rows("evaluation_questions", r -> r.get("id").getAsLong() == 1).get(0).deepCopy();
            q.addProperty("typeId", type.get("id").getAsLong());
            added.add(BACKEND.insert("evaluation_questions", q));
        }
        try {
            Activity detail = sheet();
            // One question on tab 0 is judged before the pager moves away from that tab.
            click(row(tab(detail, 0), 0).findViewById(R.id.btn_y));
            // the pager drops the first page on the way to the fourth and rebuilds it on the way back
            tab(detail, 1);
            tab(detail, 2);
            tab(detail, 3);
            // Coming back to tab 0 makes the pager build that page again.
            tab(detail, 0);
            click(detail.findViewById(R.id.tv_show_result));
            // Asking for the result first opens a confirmation with the counts: 3 seeded questions
            // plus 2 added make 5, with 1 answered. This shows the judgement made on tab 0
            // survived the page being rebuilt.
            List<String> asked = texts(dialog().getWindow().getDecorView());
            assertTrue(asked.toString(), asked.contains("共5题,已答1题,确定要提交估分吗"));
        } finally {
            // added::contains compares by JsonObject equality, so each table loses only the rows
            // that were inserted here.
            BACKEND.delete("evaluation_paper_types", added::contains);
            BACKEND.delete("evaluation_questions", added::contains);
        }
    }

    @Test
    public void typingOverASelectedScoreReplacesIt() {
        Activity detail = sheet();
        // Tab 1 holds the essay questions; row 0 is the score field of the first one.
        EditText score = row(tab(detail, 1), 0).findViewById(R.id.et_score);
        score.requestFocus();
        score.append("8");
        score.selectAll();
        // The selection covers all of "8", and replacing it through the field's Editable must
        // leave "9", not "89" or "98".
        score.getText().replace(score.getSelectionStart(), score.getSelectionEnd(), "9");
        assertEquals("9", score.getText().toString());
    }

    @Test
    public void noLimitThenOneSubjectFiltersByThatSubjectOnly() {
        loggedIn("13900139000");
        Activity list = start(EvaluationListActivity.class);
        RecyclerView papers = list.findViewById(R.id.recycler_view);
        // Before the filter is touched, exactly one paper matches this user's default subject.
        waitFor(() -> papers.getAdapter().getItemCount() == 1);
        click(list.findViewById(R.id.view_subject));
        RecyclerView subjects = dialog().findViewById(R.id.recycler_view);
        // Row 0 of the subject dialog is 不限, the option that clears any other choice.
        assertEquals("不限", texts(row(subjects, 0)).get(0));
        click(row(subjects, 0));                              // 不限 replaces 综合素质
        click(row(subjects, 2));                              // 教育教学知识与能力 replaces 不限
        click(dialog().findViewById(R.id.btn_selected_confirm));
        // The list is fetched again by a pull to refresh before the label and the paper title are
        // checked.
        pullToRefresh(list);
        assertEquals("教育教学知识与能力", ((android.widget.TextView) list.findViewById(R.id.tv_subject)).getText().toString());
        // Only one paper, the one of the new subject, must be listed; a paper of the old subject
        // would make the count 2.
        assertTrue(screen(list), screen(list).contains("2026下半年教资教育教学知识与能力(小学)估分") && papers.getAdapter().getItemCount() == 1);
    }

    @Test
    public void emptySheetAsksFirstAndIsRefused() {
        int before = records(2).size();
        Activity detail = sheet();
        click(detail.findViewById(R.id.tv_show_result));
        AlertDialog ask = (AlertDialog) dialog();
        // With nothing answered the confirmation still appears and reads 0 answered out of 3.
        assertTrue(texts(ask.getWindow().getDecorView()).contains("共3题,已答0题,确定要提交估分吗"));
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming an empty sheet is refused with a toast, and no result screen is opened.
        assertEquals("请先作答再提交", toast());
        assertEquals(before, records(2).size());
    }
}
