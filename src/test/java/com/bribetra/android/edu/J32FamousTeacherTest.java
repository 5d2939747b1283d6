/*
 * Exercises the famous-teacher Q&A flows for a VIP user: reaching the list from the VIP centre,
 * asking with title validation and a monthly quota, a teacher answer given through TeacherRoutes,
 * a follow-up, withdrawal while waiting, and image upload through OssRoutes. Tests check toasts,
 * screen text and the famous_questions rows. The @After hook deletes every question above id 1, so
 * each test starts with only the seeded one and can find its own question by id > 1.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bribetra.android.edu.view.famous_teacher_answers.FamousAnswerDetailActivity;
import com.bribetra.android.edu.view.famous_teacher_answers.FamousAnswerDetailListIndexActivity;
import com.bribetra.android.edu.view.famous_teacher_answers.FamousTeacherAnswerActivity;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import backend.OssRoutes;
import backend.TeacherRoutes;

/** J32: ask a famous teacher within the monthly quota, follow the answer, withdraw only while waiting. */
public class J32FamousTeacherTest extends VipTestBase {

    @After
    public void forgetNewQuestions() {
        BACKEND.delete("famous_questions", q -> q.get("id").getAsLong() > 1);
    }

    @Test
    public void askSeeAnswerAndFollowUp() {
        loggedIn("13800138000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.ll_container_normalvip_famousask));
        Activity list = next(centre);
        assertEquals(FamousAnswerDetailListIndexActivity.class, list.getClass());
        assertTrue(screen(list), screen(list).contains("教育观的核心考点"));

        click(list.findViewById(R.id.iv_famous));
        Activity ask = next(list);
        assertEquals(FamousTeacherAnswerActivity.class, ask.getClass());
        androidx.recyclerview.widget.RecyclerView subjects = ask.findViewById(R.id.recycler_view);
        // Joining the row's texts with " | " puts everything the row shows into the failure
        // message.
        String seen = String.join(" | ", texts(rowAt(subjects, 0)));
        assertTrue(seen, seen.contains("综合素质") && seen.contains("本月剩5次"));
        // Submitting with an empty title is rejected with a toast before anything is stored.
        click(ask.findViewById(R.id.rtv_submit));
        assertEquals("请填写标题", toast());
        ((EditText) ask.findViewById(R.id.ed_title)).setText("学生观怎么答");
        ((EditText) ask.findViewById(R.id.et_content)).setText("材料分析题里学生观的答题角度有哪些？");
        click(ask.findViewById(R.id.rtv_submit));
        assertEquals("提交成功", toast());
        // Thanks to the @After cleanup, the new question is the only row above id 1.
        JsonObject asked = BACKEND.rows("famous_questions", q -> q.get("id").getAsLong() > 1).get(0);
        // A freshly asked question has status 1.
        assertEquals(1, asked.get("status").getAsInt());

        // a teacher answers; the user asks a follow-up on the detail page
        BACKEND.area(TeacherRoutes.class).answer(asked.get("id").getAsLong(), "张老师", "从以人为本、发展、独特、独立意义的人四个角度作答。");
        // Reopens the list for subject 1, question type 1, so the answered question is row 0.
        list = start(FamousAnswerDetailListIndexActivity.class, new Intent().putExtra("questionType", 1).putExtra("subjectId", 1L).putExtra("viptype", 1));
        clickRow(list.findViewById(R.id.recycle_view), 0);
        Activity detail = next(list);
        assertEquals(FamousAnswerDetailActivity.class, detail.getClass());
        seen = screen(detail);
        assertTrue(seen, seen.contains("(已解答)") && seen.contains("学生观怎么答"));
        ((EditText) detail.findViewById(R.id.et_content)).setText("能举个例子吗？");
        click(detail.findViewById(R.id.rtv_submitagain));
        assertEquals("追问成功", toast());
        // Reads the object fetched before the follow-up, so the check expects rows to hand back
        // the stored row itself, now with status 4 and the appended content.
        assertEquals(4, asked.get("status").getAsInt());
        assertEquals("能举个例子吗？", asked.get("appendContent").getAsString());
    }

    @Test
    public void withdrawWhileWaitingAndQuotaRunsOut() {
        loggedIn("13800138000");
        Intent plans = new Intent().putExtra("questiontype", 2).putExtra("subjectId", 1L).putExtra("viptype", 1);
        // Asks three type-2 questions, which uses up that type's monthly quota; the next opening
        // of the ask screen shows the exhausted toast and finishes at once.
        for (int i = 0; i < 3; i++) {
            Activity ask = start(FamousTeacherAnswerActivity.class, plans);
            ((EditText) ask.findViewById(R.id.ed_title)).setText("教案" + i);
            ((EditText) ask.findViewById(R.id.et_content)).setText("请批改我的教案");
            click(ask.findViewById(R.id.rtv_submit));
        }
        Activity full = start(FamousTeacherAnswerActivity.class, plans);
        assertEquals("您本月答疑次数已用完，请下个月再来", toast());
        assertTrue(full.isFinishing());

        // withdrawing a waiting one gives the quota back
        Activity list = start(FamousAnswerDetailListIndexActivity.class, new Intent().putExtra("questionType", 2).putExtra("subjectId", 1L).putExtra("viptype", 1));
        clickRow(list.findViewById(R.id.recycle_view), 0);
        Activity detail = next(list);
        click(detail.findViewById(R.id.rtv_comment_cancel));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("已撤销", toast());
        // Three asked and one withdrawn leaves two type-2 rows, so a withdrawal removes the row.
        assertEquals(2, BACKEND.rows("famous_questions", q -> q.get("questionType").getAsInt() == 2).size());
        Activity again = start(FamousTeacherAnswerActivity.class, plans);
        // With one question withdrawn, the ask screen stays open again because the quota has been
        // given back.
        assertTrue(!again.isFinishing());
    }

    @Test
    public void questionIsNotSubmittedWhenItsImageFailsToUpload() throws Exception {
        loggedIn("13800138000");
        Activity ask = start(FamousTeacherAnswerActivity.class, new Intent().putExtra("questiontype", 1).putExtra("subjectId", 1L).putExtra("viptype", 1));
        ((EditText) ask.findViewById(R.id.ed_title)).setText("学生观怎么答");
        ((EditText) ask.findViewById(R.id.et_content)).setText("见附图");
        // pickPhoto attaches an image, so submitting must upload it before the question is stored.
        pickPhoto(ask, R.id.ll_seelctpicture, "question.jpg");
        // The wait ends on either toast, so a wrong success cannot hang the test; the failure
        // toast and the absence of a new row are then checked.
        whileOssIsDown(() -> {
            click(ask.findViewById(R.id.rtv_submit));
            waitFor(() -> "上传失败".equals(toast()) || "提交成功".equals(toast()));
        });
        assertEquals("上传失败", toast());
        assertEquals(0, BACKEND.rows("famous_questions", q -> q.get("id").getAsLong() > 1).size());
    }

    @Test
    public void anImageThePickerLeftUncompressedIsUploaded() throws Exception {
        loggedIn("13800138000");
        Activity ask = start(FamousTeacherAnswerActivity.class, new Intent().putExtra("questiontype", 1).putExtra("subjectId", 1L).putExtra("viptype", 1));
        ((EditText) ask.findViewById(R.id.ed_title)).setText("学生观怎么答");
        ((EditText) ask.findViewById(R.id.et_content)).setText("见附图");
        // The stored object under the bucket key plus the question's imgs value must equal the
        // picked bytes, so the file is uploaded unchanged.
        byte[] jpeg = pickUncompressedPhoto(ask, R.id.ll_seelctpicture, "question.jpg");
        click(ask.findViewById(R.id.rtv_submit));
        waitFor(() -> "提交成功".equals(toast()));
        String img = BACKEND.rows("famous_questions", q -> q.get("id").getAsLong() > 1).get(0).get("imgs").getAsString();
        assertArrayEquals(jpeg, BACKEND.area(OssRoutes.class).objects().get("example-bucket/" + img));
    }
}
