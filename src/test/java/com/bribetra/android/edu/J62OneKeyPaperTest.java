/*
 * Drives the one-key paper screens under Robolectric and checks each outcome in BACKEND's
 * onekey_records rows. The main test composes a paper from the first subject, grade and province,
 * confirms it, answers every question with its first option and compares the stored score with the
 * keys. The other tests start the answering screen directly on a two-question paper from
 * paperStartingWith and hand it in through the answer card, the back arrow or the submit button.
 * forgetPapers empties the paper tables after every test, so each test builds its own paper.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_condition.VipOnekeyCategoryActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_list.OneKeyMineRecordActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_preview.OnekeyAnswerPreviewActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_question.OnekeyAnswerQuestionActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_result.OneKeyResultActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.After;
import org.junit.Test;

/** J62: compose a paper from conditions, confirm it, answer and submit; the server scores it. */
public class J62OneKeyPaperTest extends VipTestBase {

    @After
    public void forgetPapers() {
        // Records and configs are cleared outright, but only questions of type 5 and above are
        // removed, which covers the questions paperStartingWith inserts and leaves lower-typed
        // questions in place.
        BACKEND.delete("onekey_records", r -> true);
        BACKEND.delete("onekey_configs", r -> true);
        BACKEND.delete("practice_questions", q -> q.get("type").getAsInt() >= 5);
    }

    @Test
    public void composeAnswerAndScore() {
        // the privacy consent was given: the libraries (Realm of the exam screens) are started
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        loggedIn("13800138000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        // Each next(...) returns the activity the previous one started, and the class checks catch
        // a tap that opened a different screen.
        click(centre.findViewById(R.id.ll_container_normalvip_onekey_bishi));
        Activity records = next(centre);
        assertEquals(OneKeyMineRecordActivity.class, records.getClass());
        click(records.findViewById(R.id.tv_organize));
        Activity conditions = next(records);
        assertEquals(VipOnekeyCategoryActivity.class, conditions.getClass());
        // Row 0 of the subject, grade and province lists is picked, so the composed paper depends
        // only on the first entry of each.
        clickRow(conditions.findViewById(R.id.recycle_subject), 0);
        clickRow(conditions.findViewById(R.id.recycle_grade), 0);
        clickRow(conditions.findViewById(R.id.recycle_province), 0);
        click(conditions.findViewById(R.id.rtv_onekey_grouppapers));
        Activity preview = next(conditions);
        assertEquals(OnekeyAnswerPreviewActivity.class, preview.getClass());

        click(preview.findViewById(R.id.rtv_confirm));
        // The record is fetched for user 1 right after confirming, before any answer exists;
        // hasFinish and correctNumber are read from this same object after submitting, with no
        // second lookup.
        JsonObject paper = BACKEND.rows("onekey_records", r -> r.get("userId").getAsLong() == 1).get(0);
        // Ten ids make the answering loop run ten times and make each right answer worth 10
        // percent on the result screen.
        assertEquals(10, paper.getAsJsonArray("ids").size());
        click(dialog().findViewById(R.id.rtv_go));
        Activity answering = next(preview);
        assertEquals(OnekeyAnswerQuestionActivity.class, answering.getClass());
        for (int i = 0; i < 10; i++) {
            click(firstOption(answering.findViewById(R.id.linear_layout)));
            click(answering.findViewById(R.id.rtv_next));
        }
        // The positive button of the AlertDialog hands the paper in; settle lets the request and
        // screen change finish before next() looks for the result screen.
        click(answering.findViewById(R.id.rtv_confirm));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Activity result = next(answering);
        assertEquals(OneKeyResultActivity.class, result.getClass());

        // The expected count takes the first option to be A, so a question is right exactly when
        // its stored key is "A"; with 3 such keys among the 10 ids, right is 3 and the screen must
        // show 30%.
        int right = 0;
        for (com.google.gson.JsonElement id : paper.getAsJsonArray("ids")) {
            right += "A".equals(BACKEND.row("practice_questions", id.getAsLong()).get("answerForOption").getAsString()) ? 1 : 0;
        }
        assertTrue(paper.get("hasFinish").getAsBoolean());
        assertEquals(right, paper.get("correctNumber").getAsInt());
        assertTrue(screen(result), screen(result).contains(right * 10 + "%"));
        click(result.findViewById(R.id.tv_question_analysis));
        Activity analysis = next(result);
        waitFor(() -> "A".contentEquals(((android.widget.TextView) analysis.findViewById(R.id.tv_selected_answer_option)).getText()));
    }

    @Test
    public void aFinishedPaperIsListedWithItsJoinedQuestionIds() {
        // The finished record is inserted with an empty ids array and its answers only in
        // questionIds, a JSON string of Id and userAnswer pairs, so the list must show a record
        // whose ids are empty.
        JsonObject r = new JsonObject();
        r.addProperty("name", "一键组卷-教育学-已交卷");
        r.addProperty("userId", 1);
        r.add("ids", new com.google.gson.JsonArray());
        r.addProperty("questionIds", "[{\"Id\":1,\"userAnswer\":\"A\"},{\"Id\":2,\"userAnswer\":\"B\"}]");
        r.addProperty("hasFinish", true);
        r.addProperty("createTime", "2026-12-13 10:00:00");
        BACKEND.insert("onekey_records", r);
        loggedIn("13800138000");
        Activity records = start(OneKeyMineRecordActivity.class);
        waitFor(() -> screen(records).contains("一键组卷-教育学-已交卷"));
    }

    @Test
    public void answerLeftThroughTheAnswerCardIsSubmitted() throws ReflectiveOperationException {
        // The paper opens on the question paperStartingWith puts first, with key 42; question 1 is
        // second and stays unanswered.
        JsonObject paper = paperStartingWith(6);
        Activity answering = start(OnekeyAnswerQuestionActivity.class, new Intent().putExtra("paperId", paper.get("id").getAsLong()));

        ((EditText) answering.findViewById(R.id.tv_tiankong_subjective)).setText("42");
        // The answer card is held in the private popWindow field, so reflection reaches it and row
        // 1, the second question, is tapped on the card itself.
        click(answering.findViewById(R.id.ll_count));
        java.lang.reflect.Field card = OnekeyAnswerQuestionActivity.class.getDeclaredField("popWindow");
        card.setAccessible(true);
        clickRow(((PopupWindow) card.get(answering)).getContentView().findViewById(R.id.recycle_view), 1);
        assertEquals("2", ((android.widget.TextView) answering.findViewById(R.id.tv_count)).getText().toString());
        click(answering.findViewById(R.id.rtv_confirm));
        confirm();
        // correctNumber 1 means the 42 typed before jumping was kept and scored; the questionIds
        // string is the failure message, so a failed check shows what was submitted.
        assertTrue(paper.get("hasFinish").getAsBoolean());
        assertEquals(paper.get("questionIds").getAsString(), 1, paper.get("correctNumber").getAsInt());
    }

    @Test
    public void answerOnScreenIsSubmittedByTheBackArrow() {
        JsonObject paper = paperStartingWith(6);
        Activity answering = start(OnekeyAnswerQuestionActivity.class, new Intent().putExtra("paperId", paper.get("id").getAsLong()));

        ((EditText) answering.findViewById(R.id.tv_tiankong_subjective)).setText("42");
        // Here the back arrow raises the confirmation, and the typed answer must still count as
        // the one right answer of two.
        click(answering.findViewById(R.id.iv_back));
        confirm();
        assertTrue(paper.get("hasFinish").getAsBoolean());
        assertEquals(paper.get("questionIds").getAsString(), 1, paper.get("correctNumber").getAsInt());
    }

    @Test
    public void aPhotoWhoseUploadFailedIsNotPutInTheAnswer() throws Exception {
        JsonObject paper = paperStartingWith(5);
        Activity answering = start(OnekeyAnswerQuestionActivity.class, new Intent().putExtra("paperId", paper.get("id").getAsLong()));

        RichEditor editor = J63VipMockExamTest.pickPhotoWhileOssIsDown(answering);
        // The last JavaScript the editor evaluated must not insert an image, and the last toast
        // must be the upload failure text.
        String js = String.valueOf(shadowOf(editor).getLastEvaluatedJavascript());
        assertTrue(js, !js.contains("insertImage"));
        assertEquals("上传失败", toast());
    }

    @Test
    public void aMultiSelectOptionTappedOnItsTextIsChosenOnce() {
        JsonObject paper = paperStartingWith(6);
        // Id 25 is the multiple-choice question, and it replaces the first id in the returned
        // record's ids before the screen is started.
        paper.getAsJsonArray("ids").set(0, new com.google.gson.JsonPrimitive(25));
        Activity answering = start(OnekeyAnswerQuestionActivity.class, new Intent().putExtra("paperId", paper.get("id").getAsLong()));

        // a tap on the text of option A whose finger moves a little
        android.view.View text = ((android.view.ViewGroup) ((android.view.ViewGroup) answering.findViewById(R.id.linear_layout)).getChildAt(0)).getChildAt(2);
        // Child 2 of the first option row is the view tapped as the option's text.
        tapWithASlightMove(text);
        click(answering.findViewById(R.id.rtv_confirm));
        confirm();
        // The quoted userAnswer must be exactly A, so a choice recorded twice or not at all fails
        // the check.
        assertTrue(paper.get("questionIds").getAsString(), paper.get("questionIds").getAsString().contains("\"userAnswer\":\"A\""));
    }

    @Test
    public void answersOfASubmittedSubPaperAreNotShownAgain() {
        JsonObject paper = paperStartingWith(6);
        // Both visits pass sub-paper 7; the second start uses a copy of this intent, so it asks
        // for the same paper and sub-paper.
        Intent exam = new Intent().putExtra("paperId", paper.get("id").getAsLong()).putExtra("subPaperId", 7L);
        Activity answering = start(OnekeyAnswerQuestionActivity.class, exam);
        ((EditText) answering.findViewById(R.id.tv_tiankong_subjective)).setText("42");
        click(answering.findViewById(R.id.rtv_confirm));
        confirm();
        assertTrue(paper.get("hasFinish").getAsBoolean());

        Activity again = start(OnekeyAnswerQuestionActivity.class, new Intent(exam));
        // After the sub-paper was handed in, the reopened box must be empty rather than showing
        // the earlier 42.
        assertEquals("", ((EditText) again.findViewById(R.id.tv_tiankong_subjective)).getText().toString());
    }

    /** Logs 13800138000 in and gives them an open paper (60 minutes): a question of the type (key 42), then question 1. */
    private static JsonObject paperStartingWith(int type) {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        loggedIn("13800138000");
        JsonObject blank = new JsonObject();
        blank.addProperty("type", type);
        blank.addProperty("title", "6 × 7 =");
        blank.addProperty("answerForOption", "42");
        blank.addProperty("score", "2");
        JsonObject config = new JsonObject();
        config.addProperty("userId", 1);
        config.addProperty("examTime", 60);
        JsonArray ids = new JsonArray();
        // insert returns the stored row with its new id; that id goes first in ids and question 1
        // second, which is why the screen opens on the new question and card row 1 is question 1.
        ids.add(BACKEND.insert("practice_questions", blank).get("id"));
        ids.add(1);
        JsonObject paper = new JsonObject();
        paper.addProperty("userId", 1);
        // The config is linked by its id, and hasFinish false leaves the paper open for answering.
        paper.add("configId", BACKEND.insert("onekey_configs", config).get("id"));
        paper.add("ids", ids);
        paper.addProperty("hasFinish", false);
        return BACKEND.insert("onekey_records", paper);
    }
}
