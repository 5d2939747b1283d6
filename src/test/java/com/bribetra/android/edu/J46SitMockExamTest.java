package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.bribetra.android.edu.model.practice_mock.RealmElasticsearchMockQuestion;
import com.bribetra.android.edu.view.practice_mock.practice_mock_detail.PracticeMockDetailActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockQuestionActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question_makeup.PracticeMockQuestionMakeupActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDateTime;

/** J46: sitting a mock exam inside its window (answers kept locally in Realm), handing it in; the make-up exam. */
public class J46SitMockExamTest extends PracticeTestBase {

    @Test
    public void sitTheExamKeepAnswersLocallyAndHandItIn() {
        J45MockExamTest.boughtAndEnrolled(3, 1);
        // With the clock inside the window, the button offers to start.
        at(LocalDateTime.of(2026, 12, 21, 9, 30));
        Activity detail = J45MockExamTest.detail("13700137000", 1, 0);
        assertEquals("开始答题", J45MockExamTest.button(detail));
        click(detail.findViewById(R.id.btn_bottom));
        Activity exam = next(detail);
        assertEquals(PracticeMockQuestionActivity.class, exam.getClass());
        ViewGroup options = exam.findViewById(R.id.linear_layout);
        // Four options mean question 1 has bound.
        waitFor(() -> options.getChildCount() == 4);
        choose(options, 1);                                   // 1: B, right (2)
        click(exam.findViewById(R.id.btn_next));
        // Question 2 also has four options, so the heading is what tells the pages apart.
        waitFor(() -> options.getChildCount() == 4 && screen(exam).contains("多项选择题"));
        // Moving on writes question 1's answer to Realm.
        RealmElasticsearchMockQuestion kept = ApplicationContext.sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", 1L).findFirst();
        assertEquals("B", kept.getUserAnswer());
        choose(options, 0);
        // Two taps select A and D together.
        choose(options, 3);                                   // 2: AD, wrong (ABD)
        click(exam.findViewById(R.id.btn_next));
        // Question 3 has two options.
        waitFor(() -> options.getChildCount() == 2);
        choose(options, 1);                                   // 3: B, right (2)

        click(exam.findViewById(R.id.linear_layout_card));
        click(dialog().findViewById(R.id.jiaojuanchakan));
        JsonObject handedIn = rows("mock_submissions", 3).get(0);
        // Answers are keyed by question id; score 4 = 2 + 0 + 2.
        assertEquals("{\"1\":\"B\",\"2\":\"AD\",\"3\":\"B\"}", handedIn.get("answers").toString());
        assertEquals("4", handedIn.get("score").getAsBigDecimal().toPlainString());
        confirmDialog();                                      // 试卷提交完成
        // Handing in deletes the local Realm copy.
        assertNull(ApplicationContext.sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", 1L).findFirst());
        Activity after = next(exam);
        assertEquals(PracticeMockDetailActivity.class, after.getClass());
        waitFor(() -> J45MockExamTest.button(after).equals("已交卷"));

        // After hand-in, the server refuses a second entry.
        assertEquals("您已交卷，不能重复进入考场", call(3, "GET", "/practice/mock/paper/enterExamRoomVerify/1", null).get("message").getAsString());
    }

    @Test
    public void enteringBeforeTheWindowIsRefused() {
        J45MockExamTest.boughtAndEnrolled(3, 1);
        // Before the window opens, the button waits and the server refuses entry.
        at(LocalDateTime.of(2026, 12, 21, 8, 0));
        Activity detail = J45MockExamTest.detail("13700137000", 1, 0);
        assertEquals("等待开考", J45MockExamTest.button(detail));
        assertEquals("考试还未开始", call(3, "GET", "/practice/mock/paper/enterExamRoomVerify/1", null).get("message").getAsString());
    }

    @Test
    public void makeUpOnlyOnceTheRankingExists() {
        J45MockExamTest.boughtAndEnrolled(2, 1);
        // After the exam but before the ranking exists, make-up gives a toast and opens no screen.
        at(LocalDateTime.of(2026, 12, 21, 12, 30));
        Activity detail = J45MockExamTest.detail("13900139000", 1, 0);
        assertEquals("参加补考", J45MockExamTest.button(detail));
        click(detail.findViewById(R.id.btn_bottom));
        assertEquals("排行榜还未生成,无法参加补考", toast());
        assertTrue(!started(detail, PracticeMockQuestionMakeupActivity.class));

        // Later the ranking exists, and the same button opens the make-up exam.
        at(LocalDateTime.of(2026, 12, 22, 10, 0));
        click(detail.findViewById(R.id.btn_bottom));
        Activity makeup = next(detail);
        assertEquals(PracticeMockQuestionMakeupActivity.class, makeup.getClass());
        ViewGroup options = makeup.findViewById(R.id.linear_layout);
        waitFor(() -> options.getChildCount() == 4);
        choose(options, 1);
        click(makeup.findViewById(R.id.rtv_confirm));
        confirmDialog();
        JsonObject handedIn = rows("mock_submissions", 2).get(0);
        assertTrue(handedIn.get("makeUp").getAsBoolean());
        // The submission is flagged as make-up and holds the answer to question 1.
        assertNotNull(handedIn.get("answers").getAsJsonObject().get("1"));
    }
}
