/*
 * Robolectric tests of sitting a mock exam and its make-up on paper 1, whose four questions are
 * single choice, multiple choice, true or false, and a written answer. Each test sets the clock
 * with at(), buys and enrols a user through J45MockExamTest, opens the detail screen and presses
 * its bottom button; detailAt, opened, sitting and makingUp build that path for a new user.
 * writtenAnswer goes on to question 4 and makes its editor act as loaded. Answers are checked in
 * Realm before the hand-in and in mock_submissions after it. Offline blocks and blocks that hold
 * the BACKEND lock check how both screens handle a load that fails or comes late.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribetra.android.edu.model.practice_mock.RealmElasticsearchMockQuestion;
import com.bribetra.android.edu.view.practice_mock.practice_mock_detail.PracticeMockDetailActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockQuestionActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question_makeup.PracticeMockQuestionMakeupActivity;
import com.google.gson.JsonObject;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Arrays;

import backend.OssRoutes;

/** J46: sitting a mock exam inside its window (answers kept locally in Realm), handing it in; the make-up exam. */
public class J46SitMockExamTest extends PracticeTestBase {

    @Test
    public void sitTheExamKeepAnswersLocallyAndHandItIn() {
        J45MockExamTest.boughtAndEnrolled(3, 1);
        // This time falls inside the exam window, so the detail offers to start answering.
        at(LocalDateTime.of(2026, 12, 21, 9, 30));
        Activity detail = J45MockExamTest.detail("13700137000", 1, 0);
        assertEquals("开始答题", J45MockExamTest.button(detail));
        click(detail.findViewById(R.id.btn_bottom));
        Activity exam = next(detail);
        assertEquals(PracticeMockQuestionActivity.class, exam.getClass());
        ViewGroup options = exam.findViewById(R.id.linear_layout);
        // Four option views mean the first question has been drawn.
        waitFor(() -> options.getChildCount() == 4);
        choose(options, 1);                                   // 1: B, right (2)
        click(exam.findViewById(R.id.btn_next));
        waitFor(() -> options.getChildCount() == 4 && screen(exam).contains("多项选择题"));
        // Before anything is handed in, the choice for question 1 is already stored in Realm under
        // the question's id.
        RealmElasticsearchMockQuestion kept = ApplicationContext.sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", 1L).findFirst();
        assertEquals("B", kept.getUserAnswer());
        choose(options, 0);
        // On the multiple choice question A and D are picked, while the right answer is ABD.
        choose(options, 3);                                   // 2: AD, wrong (ABD)
        click(exam.findViewById(R.id.btn_next));
        waitFor(() -> options.getChildCount() == 2);
        // Question 3 is the true or false one, so it has only two options.
        choose(options, 1);                                   // 3: B, right (2)

        click(exam.findViewById(R.id.linear_layout_card));
        // The answer card's hand-in button submits straight away, so the submission row can be
        // read before the completion dialog is closed.
        click(dialog().findViewById(R.id.jiaojuanchakan));
        JsonObject handedIn = rows("mock_submissions", 3).get(0);
        // The stored answers map question ids to the letters picked. Question 4 was never
        // answered, so it is not among them.
        assertEquals("{\"1\":\"B\",\"2\":\"AD\",\"3\":\"B\"}", handedIn.get("answers").toString());
        // 4 is 2 for question 1 plus 2 for question 3; AD against ABD scores nothing.
        assertEquals("4", handedIn.get("score").getAsBigDecimal().toPlainString());
        confirmDialog();                                      // 试卷提交完成
        // Handing in removes the answers that were kept in Realm.
        assertNull(ApplicationContext.sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", 1L).findFirst());
        Activity after = next(exam);
        assertEquals(PracticeMockDetailActivity.class, after.getClass());
        // Back on the detail screen, the button shows the paper as handed in.
        waitFor(() -> J45MockExamTest.button(after).equals("已交卷"));

        // The backend refuses a second entry into the exam room after the hand-in.
        assertEquals("您已交卷，不能重复进入考场", call(3, "GET", "/practice/mock/paper/enterExamRoomVerify/1", null).get("message").getAsString());
    }

    @Test
    public void pictureForTheWrittenAnswerUploadsBehindTheLoadingDialog() throws Exception {
        // A new account is made for this test, so no earlier enrolment or submission stands in its
        // way.
        J45MockExamTest.boughtAndEnrolled(AccountTestBase.newUser("13546460001", "mock1234").get("id").getAsLong(), 1);
        at(LocalDateTime.of(2026, 12, 21, 9, 30));
        Activity detail = J45MockExamTest.detail("13546460001", 1, 0);
        click(detail.findViewById(R.id.btn_bottom));
        Activity exam = next(detail);
        ViewGroup options = exam.findViewById(R.id.linear_layout);
        View pick = exam.findViewById(R.id.fab_picture_selector);
        waitFor(() -> options.getChildCount() == 4);
        // Three presses of next reach question 4 without answering anything: the options count
        // falls to 2 on question 3 and the picture button appears on question 4.
        click(exam.findViewById(R.id.btn_next));
        waitFor(() -> screen(exam).contains("多项选择题"));
        click(exam.findViewById(R.id.btn_next));
        waitFor(() -> options.getChildCount() == 2);
        click(exam.findViewById(R.id.btn_next));
        waitFor(() -> pick.getVisibility() == View.VISIBLE);  // 4: the written answer
        // pickPhoto returns the bytes of the image it picked, which are later compared with what
        // was stored.
        byte[] jpeg = pickPhoto(exam, R.id.fab_picture_selector, "answer.jpg");
        // The loading dialog must be up while the upload runs and gone once it ends.
        assertTrue("no loading dialog while the picture uploads", dialog().isShowing());
        waitFor(() -> !dialog().isShowing());
        // The stored key lies under mock/ in the exam bucket, has a 36-character name of hex
        // digits and dashes ending in .jpg, and holds exactly the picked bytes.
        assertTrue(BACKEND.area(OssRoutes.class).objects().entrySet().stream()
                .anyMatch(e -> e.getKey().matches("exam-bucket/mock/[0-9a-f-]{36}\\.jpg") && Arrays.equals(jpeg, e.getValue())));
    }

    @Test
    public void enteringBeforeTheWindowIsRefused() {
        J45MockExamTest.boughtAndEnrolled(3, 1);
        // This time is before the window opens: the button still waits for the exam and the entry
        // check refuses.
        at(LocalDateTime.of(2026, 12, 21, 8, 0));
        Activity detail = J45MockExamTest.detail("13700137000", 1, 0);
        assertEquals("等待开考", J45MockExamTest.button(detail));
        assertEquals("考试还未开始", call(3, "GET", "/practice/mock/paper/enterExamRoomVerify/1", null).get("message").getAsString());
    }

    @Test
    public void makeUpOnlyOnceTheRankingExists() {
        J45MockExamTest.boughtAndEnrolled(2, 1);
        // At this time the make-up is offered, but it must be refused while no ranking exists.
        at(LocalDateTime.of(2026, 12, 21, 12, 30));
        Activity detail = J45MockExamTest.detail("13900139000", 1, 0);
        assertEquals("参加补考", J45MockExamTest.button(detail));
        click(detail.findViewById(R.id.btn_bottom));
        // The refusal is a toast, and no make-up screen is started.
        assertEquals("排行榜还未生成,无法参加补考", toast());
        assertTrue(!started(detail, PracticeMockQuestionMakeupActivity.class));

        // On the next day the ranking exists, so the same button now opens the make-up.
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
        // The submission is flagged as a make-up and carries an answer for question 1.
        assertTrue(handedIn.get("makeUp").getAsBoolean());
        assertNotNull(handedIn.get("answers").getAsJsonObject().get("1"));
    }

    @Test
    public void aPictureThatFailsToUploadIsToldAndKeptOutOfTheAnswer() throws Exception {
        // The checks run once on the exam screen and once on the make-up screen, each with its own
        // new user.
        for (Activity screen : new Activity[] {sitting("13546460002"), makingUp("13546460003")}) {
            RichEditor editor = writtenAnswer(screen);
            whileOffline(() -> {                              // the upload host can't be reached
                pickPhoto(screen, R.id.fab_picture_selector, "answer.jpg");
                waitFor(() -> !dialog().isShowing());
            });
            // Idling the main looper for a second lets queued editor scripts run before the last
            // evaluated script is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String js = String.valueOf(shadowOf(editor).getLastEvaluatedJavascript());
            // An insertImage call in the script would put the link of the failed upload into the
            // written answer.
            assertFalse(screen.getClass().getSimpleName() + " put the link of a picture never stored into the answer: " + js,
                    js.contains("insertImage"));
            // The failure is reported to the user with a toast.
            assertEquals("上传失败", toast());
        }
    }

    @Test
    public void backBeforeTheQuestionsCouldLoadLeavesTheScreen() throws Exception {
        String[] phones = {"13546460004", "13546460005"};
        // Times are paired with phones by index: the first pass opens the exam and the second
        // opens its make-up.
        LocalDateTime[] times = {LocalDateTime.of(2026, 12, 21, 9, 30), LocalDateTime.of(2026, 12, 22, 10, 0)};  // the exam; its make-up
        for (int i = 0; i < 2; i++) {
            // Toasts from the previous pass are cleared, so that toast() returns only the message
            // of this pass.
            ShadowToast.reset();
            Activity detail = detailAt(phones[i], times[i]);
            click(detail.findViewById(R.id.btn_bottom));
            whileOffline(() -> {                              // the network drops as the screen opens
                Activity screen = next(detail);
                waitFor(() -> String.valueOf(toast()).contains("连接失败"));
                // Back must close the screen even though its questions never loaded.
                screen.onBackPressed();
                assertTrue(screen.isFinishing());
            });
        }
    }

    @Test
    public void aJumpOnTheAnswerCardWhileAQuestionLoadsShowsTheChosenQuestion() {
        Activity exam = sitting("13546460006");
        synchronized (BACKEND) {                              // the stand-in answers nothing until the block ends: a slow network
            click(exam.findViewById(R.id.btn_next));          // question 2 is asked for
            click(exam.findViewById(R.id.linear_layout_card));
            // Question 1 is shown from memory while the request for question 2 is still held up.
            tapRow(dialog().findViewById(R.id.recycle_view), 0);  // back to question 1, shown from memory
        }
        // Once the lock is released the late reply for question 2 arrives, and it must not replace
        // the question that was jumped to.
        settle();
        String shown = ((TextView) exam.findViewById(R.id.tv_type_and_score)).getText() + " | " + ((TextView) exam.findViewById(R.id.tv_num)).getText();
        // The type label and the counter must show question 1 of 4.
        assertTrue(shown, shown.startsWith("单项选择题(") && shown.endsWith(" | 1 / 4"));

        Activity makeup = makingUp("13546460007");
        synchronized (BACKEND) {
            click(makeup.findViewById(R.id.rtv_next));
            click(makeup.findViewById(R.id.ll_count));
            // The make-up screen shows its answer card in a popup window, found as the latest
            // popup.
            tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view), 0);
        }
        settle();
        // The make-up counter shows only the number, so question 1 reads as 1.
        assertEquals("单项选择题 | 1", ((TextView) makeup.findViewById(R.id.tv_type)).getText() + " | " + ((TextView) makeup.findViewById(R.id.tv_count)).getText());
    }

    @Test
    public void aTapOnAMultipleChoiceOptionsTextTicksItOnce() {
        Activity makeup = makingUp("13546460008");
        ViewGroup options = makeup.findViewById(R.id.linear_layout);
        click(makeup.findViewById(R.id.rtv_next));
        waitFor(() -> options.getChildCount() == 4 && screen(makeup).contains("多项选择题"));
        // Child 2 of option A's row is its text. The small move during the tap must still tick A
        // only once, not tick it and untick it.
        View text = ((ViewGroup) options.getChildAt(0)).getChildAt(2);  // A's text; the finger moves a pixel as it taps
        tapWithASlightMove(text);
        click(makeup.findViewById(R.id.rtv_confirm));
        confirmDialog();
        // The submission holds only question 2 with A, so A ended up ticked.
        assertEquals("{\"2\":\"A\"}", rows("mock_submissions", AccountTestBase.user("13546460008").get("id").getAsLong()).get(0).get("answers").toString());
    }

    @Test
    public void anAnswerLeftThroughTheAnswerCardIsKeptAfterBack() {
        Activity detail = detailAt("13546460009", LocalDateTime.of(2026, 12, 22, 10, 0));
        click(detail.findViewById(R.id.btn_bottom));
        Activity makeup = next(detail);
        ViewGroup options = makeup.findViewById(R.id.linear_layout);
        waitFor(() -> options.getChildCount() == 4);
        choose(options, 1);                                   // 1: B
        click(makeup.findViewById(R.id.ll_count));
        // Row 1 of the popup card jumps to question 2 after B was picked for question 1.
        tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view), 1);
        waitFor(() -> screen(makeup).contains("多项选择题"));
        // Leaving through back and coming in again; the hand-in must still hold the B chosen
        // before the jump.
        makeup.onBackPressed();
        click(detail.findViewById(R.id.btn_bottom));          // back in, and hand it in
        Activity again = next(detail);
        ViewGroup shown = again.findViewById(R.id.linear_layout);
        waitFor(() -> shown.getChildCount() == 4);
        click(again.findViewById(R.id.rtv_confirm));
        confirmDialog();
        assertEquals("{\"1\":\"B\"}", rows("mock_submissions", AccountTestBase.user("13546460009").get("id").getAsLong()).get(0).get("answers").toString());
    }

    /** A new user sitting paper 1 at 9:30 on its day, its first question shown; its 4 questions: single, multiple, true or false, written. */
    private static Activity sitting(String phone) {
        return opened(phone, LocalDateTime.of(2026, 12, 21, 9, 30));
    }

    /** The same, making it up the next day, once the ranking exists. */
    private static Activity makingUp(String phone) {
        return opened(phone, LocalDateTime.of(2026, 12, 22, 10, 0));
    }

    private static Activity opened(String phone, LocalDateTime time) {
        // The bottom button at the given time leads to the exam or the make-up, and four options
        // mean question 1 is shown.
        Activity detail = detailAt(phone, time);
        click(detail.findViewById(R.id.btn_bottom));
        Activity screen = next(detail);
        ViewGroup options = screen.findViewById(R.id.linear_layout);
        waitFor(() -> options.getChildCount() == 4);
        return screen;
    }

    /** The detail of paper 1 at the given time, seen by a new user who bought it and enrolled ahead of the exam. */
    private static Activity detailAt(String phone, LocalDateTime time) {
        // Buying and enrolling happen first at a fixed earlier time inside the enrolment window;
        // only then is the clock moved to the requested time.
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
        J45MockExamTest.boughtAndEnrolled(AccountTestBase.newUser(phone, "mock1234").get("id").getAsLong(), 1);
        at(time);
        return J45MockExamTest.detail(phone, 1, 0);
    }

    /** Goes on to question 4, the written answer; gives its editor, its page loaded as a device reports it. */
    private static RichEditor writtenAnswer(Activity screen) {
        // The two screens give their next button different ids.
        int next = screen instanceof PracticeMockQuestionActivity ? R.id.btn_next : R.id.rtv_next;
        ViewGroup options = screen.findViewById(R.id.linear_layout);
        View pick = screen.findViewById(R.id.fab_picture_selector);
        click(screen.findViewById(next));
        waitFor(() -> screen(screen).contains("多项选择题"));
        click(screen.findViewById(next));
        waitFor(() -> options.getChildCount() == 2);
        click(screen.findViewById(next));
        waitFor(() -> pick.getVisibility() == View.VISIBLE);
        // On question 4 the options container holds the RichEditor as its first child.
        RichEditor editor = (RichEditor) options.getChildAt(0);
        // The page-finished callback is called by hand, so the editor acts as loaded, as a device
        // would report it.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return editor;
    }

    @Test
    public void nextWorksAfterAQuestionFailedToLoad() throws Exception {
        for (Activity screen : new Activity[] {sitting("13546460010"), makingUp("13546460011")}) {
            boolean exam = screen instanceof PracticeMockQuestionActivity;
            View next = screen.findViewById(exam ? R.id.btn_next : R.id.rtv_next);
            // The first next fails because the request for question 2 cannot go out.
            whileOffline(() -> click(next));                  // the second question can't be fetched
            click(next);                                      // tried again once back online
            // The second next, made online, must move on: the exam counter reads "2 / 4" and the
            // make-up counter reads "2".
            assertEquals(screen.getClass().getSimpleName(), exam ? "2 / 4" : "2",
                    ((TextView) screen.findViewById(exam ? R.id.tv_num : R.id.tv_count)).getText().toString());
            assertTrue(screen(screen).contains("多项选择题"));
        }
    }
}
