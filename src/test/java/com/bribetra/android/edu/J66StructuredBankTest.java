/*
 * Covers the structured-interview question bank: drawing questions from the VIP centre until the
 * daily limit is reached, the draw records list, and the answer-card colour of a drawn
 * multiple-choice question. The clock set with at() decides which day a draw counts for.
 * forgetDraws clears every draw record and the grade-99 questions, so each test starts with no
 * draws.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipStructedQuestionActivity;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipStructedQuestionRecordActivity;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipStructruedQuestionBankIndexActivity;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDateTime;

/** J66: draw structured-interview questions; two draws a day, and no question twice. */
public class J66StructuredBankTest extends VipTestBase {

    @After
    public void forgetDraws() {
        BACKEND.delete("structured_records", r -> true);
        // Grade 99 marks only the question that rightMultipleChoiceIsGreenOnTheCard copies in, so
        // the seeded questions stay.
        BACKEND.delete("structured_questions", q -> q.get("gradeId").getAsLong() == 99);
    }

    @Test
    public void drawsUntilTheDailyLimitThenSeesRecords() {
        at(LocalDateTime.of(2026, 12, 13, 9, 0));
        loggedIn("13800138000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        // The interview tab is selected before its structured entry is tapped.
        click(centre.findViewById(R.id.rl_mianshi_tab));
        click(centre.findViewById(R.id.ll_container_normalvip_structrued_mianhsi));
        Activity bank = next(centre);
        assertEquals(VipStructruedQuestionBankIndexActivity.class, bank.getClass());
        assertTrue(screen(bank), screen(bank).contains("点击抽取"));

        // Each draw opens a pager of 2 questions; after two draws the bank screen, started again,
        // must show the used-up message.
        for (int draw = 0; draw < 2; draw++) {
            click(bank.findViewById(R.id.rll_container_extract_question));
            Activity questions = next(bank);
            assertEquals(VipStructedQuestionActivity.class, questions.getClass());
            assertEquals(2, ((ViewPager2) questions.findViewById(R.id.Viewpager)).getAdapter().getItemCount());
        }
        bank = start(VipStructruedQuestionBankIndexActivity.class);
        assertTrue(screen(bank), screen(bank).contains("今日抽题次数已用完"));

        click(bank.findViewById(R.id.rll_container_extract_question_record));
        Activity records = next(bank);
        assertEquals(VipStructedQuestionRecordActivity.class, records.getClass());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Two draws leave two record rows, and the screen shows the question count text.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(screen(records), screen(records).contains("共2题"));

        // next day: the four 小学 questions are all drawn already
        at(LocalDateTime.of(2026, 12, 14, 9, 0));
        // On the next day the 2 earlier draws of 2 questions have used 4 questions, so the draw
        // shows a dialog message instead of new questions.
        bank = start(VipStructruedQuestionBankIndexActivity.class);
        click(bank.findViewById(R.id.rll_container_extract_question));
        Activity questions = next(bank);
        String message = ((android.widget.TextView) dialog().findViewById(android.R.id.message)).getText().toString();
        assertEquals("您已抽取全部题目，请在抽取记录中查看。", message);
    }

    @Test
    public void recordsShowTheFirstGradeOnly() {
        loggedIn("13800138000");
        // Records for grades 1 and 2 are inserted for user 1; the list must show the first grade's
        // label and only one row.
        for (long grade = 1; grade <= 2; grade++) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", 1);
            r.addProperty("gradeId", grade);
            r.addProperty("questionNumber", "共2题");
            r.addProperty("createTime", "2026-12-13 09:00:00");
            BACKEND.insert("structured_records", r);
        }
        Activity records = start(VipStructedQuestionRecordActivity.class);
        settle();
        assertTrue(screen(records), screen(records).contains("小学"));
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void rightMultipleChoiceIsGreenOnTheCard() {
        loggedIn("13800138000");
        // deepCopy leaves the practice row untouched, and removing id lets insert give the copy a
        // new id in structured_questions.
        JsonObject q = BACKEND.row("practice_questions", 25).deepCopy();   // multiple choice, key "ABD"
        q.remove("id");
        q.addProperty("gradeId", 99);
        long questionId = BACKEND.insert("structured_questions", q).get("id").getAsLong();
        JsonObject r = new JsonObject();
        r.addProperty("userId", 1);
        r.addProperty("gradeId", 99);
        JsonArray ids = new JsonArray();
        ids.add(questionId);
        r.add("ids", ids);
        r.addProperty("createTime", "2026-12-13 09:00:00");
        long recordId = BACKEND.insert("structured_records", r).get("id").getAsLong();

        // isbyId with recordId opens the questions of the stored record instead of making a new
        // draw.
        VipStructedQuestionActivity questions = start(VipStructedQuestionActivity.class,
                new Intent().putExtra("isbyId", true).putExtra("recordId", recordId));
        // The ViewPager2's first child is its RecyclerView; waitFor polls until page 0 has been
        // bound.
        RecyclerView pages = (RecyclerView) ((ViewPager2) questions.findViewById(R.id.Viewpager)).getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null);
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        // Each option is tapped through the parent of its letter view, in the order D, A, B rather
        // than the key's order; the card cell of question 0 must then be green.
        for (String prefix : new String[]{"D", "A", "B"}) {
            click((View) withText(page, prefix).getParent());
        }
        click(questions.findViewById(R.id.linear_layout_card));
        DialogFragment card = (DialogFragment) questions.getSupportFragmentManager().findFragmentByTag("card");
        RecyclerView cells = card.getDialog().findViewById(R.id.recycle_view);
        RoundRelativeLayout cell = rowAt(cells, 0).findViewById(R.id.num_circle);
        assertEquals(ColorUtils.getColor(R.color.bg_green), cell.getDelegate().getBackgroundColor());
    }
}
