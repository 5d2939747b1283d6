/*
 * Runs the VIP mock exam screens under Robolectric, with the clock set by at() and each submission
 * checked in BACKEND's vip_mock_submissions rows. The tests cover sitting the running paper once,
 * the score, rank and analysis of the ended paper, and the make-up screen. Most tests start a
 * question screen directly with a paper id after questionFirstOnPaper has put a type-5 or type-6
 * question first on that paper. Failure and delay cases go through whileOffline, whileOssIsDown
 * and a block synchronized on BACKEND. forgetNewSubmissions removes every submission and question
 * row a test inserted.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_detail.VipPracticeMockDetailActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_list.VipPracticeMockListActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question.VipPracticeMockQuestionActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup.VipPracticeMockQuestionMakeupActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_score.VipPracticeMockRankShowScoreActivity2;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;

import jp.wasabeef.richeditor.RichEditor;

/** J63: a VIP sits the running mock exam once, the server scores it; the ended one shows score and rank. */
public class J63VipMockExamTest extends VipTestBase {

    @After
    public void forgetNewSubmissions() {
        // Seeded submissions have ids up to 2 and seeded questions ids up to 4, so only rows
        // inserted by tests, which have higher ids, are deleted.
        BACKEND.delete("vip_mock_submissions", s -> s.get("id").getAsLong() > 2);
        BACKEND.delete("vip_mock_questions", q -> q.get("id").getAsLong() > 4);
    }

    @Test
    public void analysisButtonsWorkAfterAQuestionFailedToLoad() throws Exception {
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13800138000");
        JsonObject second = new JsonObject();   // a second question on the ended paper
        second.addProperty("paperId", 2);
        second.addProperty("sort", 2);
        second.addProperty("type", 4);
        second.addProperty("title", "简述启发性原则。");
        second.addProperty("score", "5");
        // Paper 2 now has two questions, which is why the analysis counter can reach 2 / 2.
        BACKEND.insert("vip_mock_questions", second);
        Activity score = start(VipPracticeMockRankShowScoreActivity2.class, new Intent().putExtra("id", 2L).putExtra("name", "2026年11月VIP综合素质模考"));
        click(score.findViewById(R.id.ll_analisys));
        Activity analysis = next(score);
        waitFor(() -> screen(analysis).contains("教学原则"));
        whileOffline(() -> click(analysis.findViewById(R.id.btn_next)));   // the second question can't be fetched
        click(analysis.findViewById(R.id.btn_next));   // tried again once back online
        // The counter shows the second question was reached on the retry that followed the offline
        // failure.
        assertEquals("2 / 2", ((android.widget.TextView) analysis.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void sitRunningExamOnce() {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13800138000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.ll_container_normalvip_moko_bishi));
        Activity list = next(centre);
        assertEquals(VipPracticeMockListActivity.class, list.getClass());
        String seen = screen(list);
        // The screen text is also the failure message, so a failed check prints everything that
        // was visible.
        assertTrue(seen, seen.contains("2026年12月VIP综合素质模考") && seen.contains("开始答题") && seen.contains("查看成绩") && !seen.contains("数学"));
        // Row 0's button opens the detail of paper 1, the running paper this test later reopens by
        // id.
        click(rowAt(list.findViewById(R.id.recycler_view), 0).findViewById(R.id.rtv_btn));
        Activity detail = next(list);
        assertEquals(VipPracticeMockDetailActivity.class, detail.getClass());
        click(withText(detail.getWindow().getDecorView(), "开始答题"));
        Activity exam = next(detail);
        assertEquals(VipPracticeMockQuestionActivity.class, exam.getClass());

        click(firstOption(exam.findViewById(R.id.linear_layout)));
        // Handing in takes two confirmations: one for the submit dialog, then one after the card's
        // hand-in-and-view button.
        click(exam.findViewById(R.id.btn_show_submit_dialog));
        confirm();
        click(dialog().findViewById(R.id.jiaojuanchakan));
        confirm();
        // The submission is found by user 1 and paper 1; compareTo is used because
        // BigDecimal.equals also compares scale, so 2 and 2.00 would differ under equals.
        JsonObject s = BACKEND.rows("vip_mock_submissions", x -> x.get("userId").getAsLong() == 1 && x.get("paperId").getAsLong() == 1).get(0);
        assertEquals(0, s.get("score").getAsBigDecimal().compareTo(new java.math.BigDecimal("2")));
        assertTrue(!s.get("makeUp").getAsBoolean());

        // Reopening the detail of paper 1 must now show the already-submitted message instead of a
        // way into the exam.
        detail = start(VipPracticeMockDetailActivity.class, new Intent().putExtra("id", 1L));
        assertTrue(screen(detail), screen(detail).contains("您已提交试卷，不能再进入考试"));
    }

    @Test
    public void fillInAnswerOnScreenIsSubmitted() {
        questionFirstOnPaper(1, 6);
        Activity exam = start(VipPracticeMockQuestionActivity.class, new Intent().putExtra("id", 1L));

        ((EditText) exam.findViewById(R.id.tv_tiankong_subjective)).setText("42");
        click(exam.findViewById(R.id.btn_show_submit_dialog));
        confirm();
        click(dialog().findViewById(R.id.jiaojuanchakan));
        confirm();
        JsonObject s = BACKEND.rows("vip_mock_submissions", x -> x.get("userId").getAsLong() == 1 && x.get("paperId").getAsLong() == 1).get(0);
        // A score of exactly 5 is the added question's full mark, so the typed 42 was read from
        // the box and matched its key.
        assertEquals(0, s.get("score").getAsBigDecimal().compareTo(new java.math.BigDecimal("5")));
    }

    @Test
    public void fillInAnswerOnScreenIsSubmittedWhenTimeRunsOut() {
        questionFirstOnPaper(1, 6);
        // The clock is moved after questionFirstOnPaper has set it, and 61 seconds idled on the
        // main looper then let the screen's countdown run out with no submit tap.
        at(LocalDateTime.of(2026, 12, 13, 11, 59));
        Activity exam = start(VipPracticeMockQuestionActivity.class, new Intent().putExtra("id", 1L));

        ((EditText) exam.findViewById(R.id.tv_tiankong_subjective)).setText("42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        confirm();
        JsonObject s = BACKEND.rows("vip_mock_submissions", x -> x.get("userId").getAsLong() == 1 && x.get("paperId").getAsLong() == 1).get(0);
        assertEquals(0, s.get("score").getAsBigDecimal().compareTo(new java.math.BigDecimal("5")));
    }

    @Test
    public void backBeforeTheQuestionsCouldLoadLeavesTheScreen() throws Exception {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        loggedIn("13800138000");
        whileOffline(() -> {                                  // the network drops as the screens open
            Activity exam = start(VipPracticeMockQuestionActivity.class, new Intent().putExtra("id", 1L));
            // The questions never arrive, yet back must finish both the exam and the make-up
            // screens instead of leaving them open.
            exam.onBackPressed();
            assertTrue(exam.isFinishing());
            Activity makeUp = start(VipPracticeMockQuestionMakeupActivity.class, new Intent().putExtra("id", 2L).putExtra("paperName", "2026年11月VIP综合素质模考"));
            makeUp.onBackPressed();
            assertTrue(makeUp.isFinishing());
        });
    }

    @Test
    public void rotationClosesTheRebuiltAnswerCard() {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13800138000");
        Intent intent = new Intent().putExtra("id", 1L).setClassName("com.bribetra.android.edu", VipPracticeMockQuestionActivity.class.getName());
        // The controller is kept so that recreate can rebuild this same activity, as a rotation
        // does, once the card has been opened.
        ActivityController<VipPracticeMockQuestionActivity> exam = Robolectric.buildActivity(VipPracticeMockQuestionActivity.class, intent).setup();
        settle();
        click(exam.get().findViewById(R.id.linear_layout_card));
        exam.recreate();
        settle();
        // the rebuilt card would hold no questions and no submit listener (交卷查看 would crash)
        assertNull(exam.get().getSupportFragmentManager().findFragmentByTag("card"));
    }

    @Test
    public void endedExamShowsScoreAndRank() {
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13800138000");
        Activity score = start(VipPracticeMockRankShowScoreActivity2.class, new Intent().putExtra("id", 2L).putExtra("name", "2026年11月VIP综合素质模考"));
        String seen = screen(score);
        // 13800138000 answered B (key A): 0 of 5 points, ranked 2nd behind the SVIP's 5
        assertTrue(seen, seen.contains("0/5") && seen.contains("| 0 | / | 5分 | 本次排名： | 2 |"));
        click(score.findViewById(R.id.ll_analisys));
        Activity analysis = next(score);
        waitFor(() -> screen(analysis).contains("教学原则"));
    }

    @Test
    public void refreshKeepsTheSubjectsPapers() throws ReflectiveOperationException {
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13700137000");
        Activity list = start(VipPracticeMockListActivity.class, new Intent().putExtra("subjectId", 1L));
        // the app sets no refresh header, so the refresh a pull would run is run here
        SmartRefreshLayout srl = list.findViewById(R.id.refresh_layout);
        // The listener is read by reflection from a private field of SmartRefreshLayout and called
        // directly, and settle lets the reload finish.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((OnRefreshListener) f.get(srl)).onRefresh(srl);
        settle();
        // After the reload the list must still hold the two papers of subject 1 and none with the
        // excluded subject text.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(screen(list), !screen(list).contains("数学"));
    }

    @Test
    public void makeUpFillInAnswerShownOnReturn() {
        // The added question makes two on paper 2, so next reaches 2 / 2 and previous returns to
        // the box.
        questionFirstOnPaper(2, 6);
        Activity makeUp = start(VipPracticeMockQuestionMakeupActivity.class, new Intent().putExtra("id", 2L).putExtra("paperName", "2026年11月VIP综合素质模考"));

        EditText box = makeUp.findViewById(R.id.tv_tiankong_subjective);
        box.setText("42");
        click(makeUp.findViewById(R.id.btn_next));
        assertEquals("2 / 2", ((android.widget.TextView) makeUp.findViewById(R.id.tv_num)).getText().toString());
        click(makeUp.findViewById(R.id.btn_pre));
        // box is the view found before leaving, so the check passes only if the screen puts 42
        // back into that same EditText.
        assertEquals("42", box.getText().toString());
    }

    @Test
    public void aPhotoWhoseUploadFailedIsNotPutInTheAnswer() throws Exception {
        // The same check runs first on the exam screen for paper 1 and then on the make-up screen
        // for paper 2.
        questionFirstOnPaper(1, 5);
        Activity exam = start(VipPracticeMockQuestionActivity.class, new Intent().putExtra("id", 1L));
        RichEditor editor = pickPhotoWhileOssIsDown(exam);
        String js = String.valueOf(shadowOf(editor).getLastEvaluatedJavascript());
        assertTrue(js, !js.contains("insertImage"));
        assertEquals("上传失败", toast());

        questionFirstOnPaper(2, 5);
        Activity makeUp = start(VipPracticeMockQuestionMakeupActivity.class, new Intent().putExtra("id", 2L).putExtra("paperName", "2026年11月VIP综合素质模考"));
        editor = pickPhotoWhileOssIsDown(makeUp);
        js = String.valueOf(shadowOf(editor).getLastEvaluatedJavascript());
        assertTrue(js, !js.contains("insertImage"));
        assertEquals("上传失败", toast());
    }

    /**
     * Picks a photo for the written answer on screen (its editor's page loaded, as on a phone) while the OSS
     * host can't be reached; returns the answer's editor once the upload has ended.
     */
    static RichEditor pickPhotoWhileOssIsDown(Activity exam) throws Exception {
        ViewGroup answer = exam.findViewById(R.id.linear_layout);
        RichEditor editor = null;
        // The loop keeps the last RichEditor among the answer area's children; the screen must
        // show one, or editor stays null.
        for (int i = 0; i < answer.getChildCount(); i++) {
            editor = answer.getChildAt(i) instanceof RichEditor ? (RichEditor) answer.getChildAt(i) : editor;
        }
        editor.getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        whileOssIsDown(() -> {
            // waitFor polls until the dialog shown during the upload has closed, so the caller
            // sees the state after the failure.
            pickPhoto(exam, R.id.fab_picture_selector, "answer.jpg");
            waitFor(() -> !dialog().isShowing());
        });
        return editor;
    }

    /** Logs 13800138000 in during the exams' window and puts a question of the type (key 42, 5 points) first on the paper. */
    private static void questionFirstOnPaper(long paperId, int type) {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        // The helper sets the clock itself, so a test that needs another time calls at() after it.
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13800138000");
        JsonObject blank = new JsonObject();
        blank.addProperty("paperId", paperId);
        // sort 0 places the new question ahead of the paper's other questions.
        blank.addProperty("sort", 0);
        blank.addProperty("type", type);
        blank.addProperty("title", "6 × 7 =");
        blank.addProperty("score", "5");
        blank.addProperty("answerForOption", "42");
        BACKEND.insert("vip_mock_questions", blank);
    }

    @Test
    public void anAnswerLeftOnAnEarlierVisitIsSubmitted() {
        // The submitted answers map question id 2 to A, so the choice made on the first visit
        // survived leaving and reopening.
        assertEquals("{\"2\":\"A\"}", answersAfterAnEarlierVisit(VipPracticeMockQuestionActivity.class, 10, new Intent().putExtra("id", 1L)));
    }

    @Test
    public void aMakeUpAnswerLeftOnAnEarlierVisitIsSubmitted() {
        // The make-up screen is opened at hour 13 instead of 10, with the paper name in its
        // intent.
        assertEquals("{\"2\":\"A\"}", answersAfterAnEarlierVisit(VipPracticeMockQuestionMakeupActivity.class, 13,
                new Intent().putExtra("id", 1L).putExtra("paperName", "2026年12月VIP综合素质模考")));
    }

    /**
     * Answers question 2 of paper 1 on the screen at the hour, leaves, opens the paper again on question 1 and hands it
     * in from the answer card. Gives the answers that were submitted.
     */
    private static String answersAfterAnEarlierVisit(Class<? extends Activity> screen, int hour, Intent paper) {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        at(LocalDateTime.of(2026, 12, 13, hour, 0));
        loggedIn("13800138000");
        // Each start gets its own copy of the caller's intent.
        Activity answering = start(screen, new Intent(paper));
        click(answering.findViewById(R.id.btn_next));
        click(firstOption(answering.findViewById(R.id.linear_layout)));   // question 2: A
        // Back leaves without handing in, and the second start opens on question 1.
        answering.onBackPressed();
        answering = start(screen, new Intent(paper));   // back on question 1
        // The paper is handed in from question 1, so the A for question 2 can only come from what
        // the first visit left behind.
        click(answering.findViewById(R.id.linear_layout_card));
        click(dialog().findViewById(R.id.jiaojuanchakan));
        confirm();
        return BACKEND.rows("vip_mock_submissions", x -> x.get("userId").getAsLong() == 1 && x.get("paperId").getAsLong() == 1).get(0).get("answers").toString();
    }

    @Test
    public void aJumpOnTheAnswerCardWhileAQuestionLoadsShowsTheChosenQuestion() {
        questionFirstOnPaper(1, 6);
        Activity exam = start(VipPracticeMockQuestionActivity.class, new Intent().putExtra("id", 1L));
        synchronized (BACKEND) {                              // the stand-in answers nothing until the block ends: a slow network
            click(exam.findViewById(R.id.btn_next));          // question 2 is asked for
            click(exam.findViewById(R.id.linear_layout_card));
            clickRow(dialog().findViewById(R.id.recycle_view), 0);   // back to question 1, shown from memory
        }
        settle();
        // Paper 1's three seeded questions plus the added one make 4; the type label and 5 points
        // show that the chosen first question is displayed, not the delayed question 2.
        assertEquals("填空题（客观）(5)分 | 1 / 4", shown(exam));

        at(LocalDateTime.of(2026, 12, 13, 13, 0));
        // The make-up screen at hour 13 is put through the same sequence of taps while BACKEND is
        // held.
        Activity makeUp = start(VipPracticeMockQuestionMakeupActivity.class, new Intent().putExtra("id", 1L).putExtra("paperName", "2026年12月VIP综合素质模考"));
        synchronized (BACKEND) {
            click(makeUp.findViewById(R.id.btn_next));
            click(makeUp.findViewById(R.id.linear_layout_card));
            clickRow(dialog().findViewById(R.id.recycle_view), 0);
        }
        settle();
        assertEquals("填空题（客观）(5)分 | 1 / 4", shown(makeUp));
    }

    /** The question type, score and number that the exam screen shows. */
    private static String shown(Activity exam) {
        // The two texts are joined with " | " so that one assertEquals checks both views.
        return ((android.widget.TextView) exam.findViewById(R.id.tv_type_and_score)).getText() + " | " + ((android.widget.TextView) exam.findViewById(R.id.tv_num)).getText();
    }

    @Test
    public void nextWorksAfterAQuestionFailedToLoad() throws Exception {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13800138000");
        Activity exam = start(VipPracticeMockQuestionActivity.class, new Intent().putExtra("id", 1L));
        whileOffline(() -> click(exam.findViewById(R.id.btn_next)));   // the second question can't be fetched
        click(exam.findViewById(R.id.btn_next));   // tried again once back online
        // Paper 1 has three questions here because this test adds none.
        assertEquals("2 / 3", ((android.widget.TextView) exam.findViewById(R.id.tv_num)).getText().toString());

        at(LocalDateTime.of(2026, 12, 13, 13, 0));
        Activity makeUp = start(VipPracticeMockQuestionMakeupActivity.class, new Intent().putExtra("id", 1L).putExtra("paperName", "2026年12月VIP综合素质模考"));
        whileOffline(() -> click(makeUp.findViewById(R.id.btn_next)));
        click(makeUp.findViewById(R.id.btn_next));
        assertEquals("2 / 3", ((android.widget.TextView) makeUp.findViewById(R.id.tv_num)).getText().toString());
    }
}
