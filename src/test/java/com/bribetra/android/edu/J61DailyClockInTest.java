/*
 * Exercises the daily clock-in for a normal VIP: the record index, the subject, grade and province
 * picker, the answer paper, the result page and the analysis. The first test drives the whole flow
 * and derives the expected score from the stored questions' keys, because the backend picks the
 * questions from its practice_questions table. The other tests start the answer paper directly
 * with hand-built PracticeQuestionModel lists to check written answers, a failed picture upload
 * and a tap that moves slightly. The After hook deletes every clock_records row so each test can
 * clock in on the same day.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardindex.VipNormalclockinMineRecordIndexActivity;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardquestion.NormalCardQuestionAnswerActivity;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardresult.NormalCardResultActivity;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardselectcondition.VipnormalclockinSelectActivity;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/** J61: daily clock-in: pick subject, grade and region, answer, the server scores it; once a day. */
public class J61DailyClockInTest extends VipTestBase {

    @After
    public void forgetClockIns() {
        // The predicate accepts every row, so every user's records are cleared.
        BACKEND.delete("clock_records", r -> true);
    }

    @Test
    public void clockInOnceADayScoredAgainstTheKeys() {
        loggedIn("13800138000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.ll_container_normalvip_jclickcard_bishi));
        Activity index = next(centre);
        assertEquals(VipNormalclockinMineRecordIndexActivity.class, index.getClass());
        click(index.findViewById(R.id.tv_organize));
        Activity select = next(index);
        assertEquals(VipnormalclockinSelectActivity.class, select.getClass());

        // With nothing chosen, the tap is refused with the subject message and stays on the
        // picker.
        click(select.findViewById(R.id.rtv_onekey_grouppapers));
        assertEquals("请选择学科", toast());
        clickRow(select.findViewById(R.id.recycle_subject), 0);
        clickRow(select.findViewById(R.id.recycle_grade), 0);
        // Subject and grade are now set but no province, so this tap is refused with the province
        // message; the subject check runs before the province check.
        click(select.findViewById(R.id.rtv_onekey_grouppapers));
        assertEquals("请选择省份", toast());
        clickRow(select.findViewById(R.id.recycle_province), 0);
        click(select.findViewById(R.id.rtv_onekey_grouppapers));
        Activity paper = next(select);
        assertEquals(NormalCardQuestionAnswerActivity.class, paper.getClass());

        // option A on each of the five questions
        for (int i = 0; i < 5; i++) {
            // The loop runs five times, once per question of the paper, choosing option A each
            // time and then moving on.
            click(firstOption(paper.findViewById(R.id.linear_layout)));
            click(paper.findViewById(R.id.rtv_next));
        }
        // rtv_confirm opens an AlertDialog whose positive button submits; settle lets the request
        // and the result screen start finish.
        click(paper.findViewById(R.id.rtv_confirm));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Activity result = next(paper);
        assertEquals(NormalCardResultActivity.class, result.getClass());

        // userId 1 is the account logged in above.
        JsonObject record = BACKEND.rows("clock_records", r -> r.get("userId").getAsLong() == 1).get(0);
        int right = 0;
        // questionIds holds a JSON array as a string, and each element's Id names a
        // practice_questions row whose key is compared with A, the option chosen for all five.
        for (JsonElement e : JsonParser.parseString(record.get("questionIds").getAsString()).getAsJsonArray()) {
            JsonObject q = BACKEND.row("practice_questions", e.getAsJsonObject().get("Id").getAsLong());
            right += "A".equals(q.get("answerForOption").getAsString()) ? 1 : 0;
        }
        // If two of the five keys are A, the record must hold correctNumber 2 and wrongNumber 3.
        assertEquals(right, record.get("correctNumber").getAsInt());
        assertEquals(5 - right, record.get("wrongNumber").getAsInt());
        String seen = screen(result);
        // Each of the five questions is worth 20 percent, so two right answers must show as 40%.
        assertTrue(seen, seen.contains(right * 20 + "%"));
        click(result.findViewById(R.id.rtv_question_analysis));
        Activity analysis = next(result);
        // The analysis must show A as the chosen answer; contentEquals is used because getText
        // returns a CharSequence.
        waitFor(() -> "A".contentEquals(((android.widget.TextView) analysis.findViewById(R.id.tv_selected_answer_option)).getText()));

        index = start(VipNormalclockinMineRecordIndexActivity.class);
        click(index.findViewById(R.id.tv_organize));
        // A second attempt on the same day is refused with the already-clocked-in toast.
        assertEquals("今日已打卡", toast());
    }

    @Test
    public void writtenAnswersAreSubmitted() {
        loggedIn("13800138000");
        ArrayList<PracticeQuestionModel> questions = new ArrayList<>();
        for (int type : new int[]{4, 6}) {
            PracticeQuestionModel q = new PracticeQuestionModel();
            // Ids come from the list size before each add, so the type 4 question gets id 1 and
            // the type 6 question gets id 2.
            q.setId((long) questions.size() + 1);
            q.setType(type);
            q.setTitle("题" + type);
            questions.add(q);
        }
        Activity paper = start(NormalCardQuestionAnswerActivity.class, new Intent().putExtra("practiceQuestionModelList", questions));
        ((RichEditor) ((ViewGroup) paper.findViewById(R.id.linear_layout)).getChildAt(0)).setHtml("<p>论述</p>");
        // The type 4 answer is the RichEditor's HTML, set directly on the first child of
        // linear_layout; next moves to the type 6 question, whose answer goes in
        // tv_tiankong_subjective.
        click(paper.findViewById(R.id.rtv_next));
        ((EditText) paper.findViewById(R.id.tv_tiankong_subjective)).setText("42");
        click(paper.findViewById(R.id.rtv_confirm));
        // A single dialog confirm submits here; the record is read right after, with no wait for a
        // result screen.
        confirm();
        JsonObject record = BACKEND.rows("clock_records", r -> r.get("userId").getAsLong() == 1).get(0);
        List<String> sent = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(record.get("questionIds").getAsString()).getAsJsonArray()) {
            JsonElement a = e.getAsJsonObject().get("userAnswer");
            // A missing or JSON-null userAnswer is listed as null rather than throwing, so an
            // unsent answer shows up in the comparison.
            sent.add(a == null || a.isJsonNull() ? null : a.getAsString());
        }
        // The order follows questionIds: the HTML of the first answer exactly as set, then the
        // typed text.
        assertEquals(List.of("<p>论述</p>", "42"), sent);
    }

    @Test
    public void failedPictureUploadIsReported() throws Exception {
        loggedIn("13800138000");
        ArrayList<PracticeQuestionModel> questions = new ArrayList<>();
        PracticeQuestionModel q = new PracticeQuestionModel();
        q.setId(1L);
        q.setType(4);
        q.setTitle("题4");
        questions.add(q);
        Activity paper = start(NormalCardQuestionAnswerActivity.class, new Intent().putExtra("practiceQuestionModelList", questions));
        whileOssIsDown(() -> {
            // The picture is picked from fab_picture_selector while object storage is down, so its
            // upload fails.
            pickPhoto(paper, R.id.fab_picture_selector, "answer.jpg");
            // The wait lasts until the shown dialog closes, which ends the upload attempt before
            // the toast is read.
            waitFor(() -> !dialog().isShowing());
        });
        assertEquals("上传失败", toast());
    }

    @Test
    public void tapWithSlightMoveSelectsTheOptionOnce() {
        loggedIn("13800138000");
        PracticeQuestionModel q = new PracticeQuestionModel();
        q.setId(1L);
        // A type 2 question is built with two options, A and B.
        q.setType(2);
        q.setTitle("题2");
        List<PracticeQuestionOptionModel> options = new ArrayList<>();
        for (String prefix : new String[]{"A", "B"}) {
            PracticeQuestionOptionModel o = new PracticeQuestionOptionModel();
            o.setPrefix(prefix);
            o.setContent("选项" + prefix);
            options.add(o);
        }
        q.setQuestionOptions(options);
        ArrayList<PracticeQuestionModel> questions = new ArrayList<>(List.of(q));
        Activity paper = start(NormalCardQuestionAnswerActivity.class, new Intent().putExtra("practiceQuestionModelList", questions));
        // The tap lands on the option row's third child, its text, and not on the first option
        // view itself.
        View text = ((ViewGroup) firstOption(paper.findViewById(R.id.linear_layout)).getParent()).getChildAt(2);
        // The slightly moving tap must select A exactly once; a second toggle or a lost tap would
        // change the sent answer.
        tapWithASlightMove(text);
        click(paper.findViewById(R.id.rtv_confirm));
        confirm();
        JsonObject record = BACKEND.rows("clock_records", r -> r.get("userId").getAsLong() == 1).get(0);
        JsonElement sent = JsonParser.parseString(record.get("questionIds").getAsString()).getAsJsonArray().get(0).getAsJsonObject().get("userAnswer");
        // A missing or JSON-null answer reads as null, so an unselected option fails the
        // comparison instead of throwing.
        assertEquals("A", sent == null || sent.isJsonNull() ? null : sent.getAsString());
    }
}
