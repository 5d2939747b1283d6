/*
 * Drives the recorded-interview review flows against BACKEND: applying with a video uploaded
 * through VideoCommentRoutes, a teacher answer, playback whose URL serves the same bytes, and
 * closing the review. It also covers an exhausted review quota with a follow-up, and an upload
 * that fails because the file is gone. Each test fixes the clock before logging in so that project
 * time ranges give the same result every run. pickVideo feeds a chosen video straight into
 * PictureSelector's result callback instead of opening a gallery.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.interview_video_comment.CommentVideoPlayActivity;
import com.bribetra.android.edu.view.interview_video_comment.InterviewVideoCommentActivity;
import com.bribetra.android.edu.view.interview_video_comment.InterviewVideoListxActivity;
import com.bribetra.android.edu.view.interview_video_comment.VideoAnswerDetailActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import backend.VideoCommentRoutes;

/** J33: applying for a recorded-interview review with a video uploaded through the VOD stand-in, its detail, video and closing; quota and time range. */
public class J33InterviewReviewTest extends TeacherTestBase {

    /**
     * Only the user's reviews not marked cancelled count, which needs every comment row to carry a
     * cancelled flag.
     */
    private static List<JsonObject> reviews(long userId) {
        return BACKEND.rows("comments", c -> c.get("userId").getAsLong() == userId && !c.get("cancelled").getAsBoolean());
    }

    /** The video the gallery hands back, as PictureSelector's result callback receives it. */
    private static void pickVideo(Activity screen, File file) throws Exception {
        // the selector ignores a tap within 600 ms of the clock's start (or of its last tap, kept in a
        // static field that outlives each test's clock), as a double tap
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zeroing the field and idling the looper one second puts the tap below past the 600 ms
        // window.
        last.setLong(null, 0L);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The tap opens the selector, so its config holds the activity's result listener, which is
        // then called by hand.
        click(screen.findViewById(R.id.ll_seelctpicture));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setMimeType("video/mp4");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Hands the one-item list to the registered listener, as if the user had chosen this
        // video.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        settle();
    }

    @Test
    public void applyWithUploadedVideoThenWatchAndClose() throws Exception {
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
        loggedIn("13800138000");
        Activity list = start(InterviewVideoListxActivity.class);
        click(list.findViewById(R.id.iv_comments));
        Activity apply = next(list);
        assertEquals(InterviewVideoCommentActivity.class, apply.getClass());
        String seen = screen(apply);
        assertTrue(seen, seen.contains("试讲点评") && seen.contains("小学语文试讲") && seen.contains("陈老师"));
        // the maths project's time range is over
        clickRow(apply.findViewById(R.id.recycler_view_project), 1);
        assertEquals("不在时间范围内", toast());

        ((EditText) apply.findViewById(R.id.et_content)).setText("请点评我的试讲");
        File video = File.createTempFile("lecture", ".mp4");
        video.deleteOnExit();
        // Known content, so the upload and the later download can both be compared with it byte
        // for byte.
        byte[] bytes = "fake mp4 bytes of a recorded lecture".getBytes("UTF-8");
        Files.write(video.toPath(), bytes);
        pickVideo(apply, video);
        click(apply.findViewById(R.id.rtv_submit));
        waitFor(() -> reviews(1).size() == 1);
        JsonObject review = reviews(1).get(0);
        assertArrayEquals(bytes, BACKEND.area(VideoCommentRoutes.class).uploaded(review.get("videoId").getAsString()));
        // The review is addressed to staff 1, the teacher shown on the apply screen.
        assertEquals(1, review.get("staffId").getAsLong());
        assertEquals("请点评我的试讲", review.get("content").getAsString());

        BACKEND.area(VideoCommentRoutes.class).answer(review.get("id").getAsLong(), "<p>板书清楚，导入可以更简短。</p>");
        Activity detail = start(VideoAnswerDetailActivity.class, new Intent().putExtra("Id", review.get("id").getAsLong()));
        assertTrue(screen(detail), screen(detail).contains("(已解答)") && screen(detail).contains("小学语文试讲"));
        click(detail.findViewById(R.id.rtv_start));
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The play URL must end with the VOD path for the review's videoId, and reading it must
        // return the uploaded bytes.
        assertTrue(play.getStringExtra("url").endsWith("/aliCloud/vod/" + review.get("videoId").getAsString()));
        assertArrayEquals(bytes, new java.net.URL(play.getStringExtra("url")).openStream().readAllBytes());
        // Marking the answer as solved shows the finish button, and finishing sets the review to
        // status 6.
        click(detail.findViewById(R.id.cl_question_solve));
        click(detail.findViewById(R.id.rtv_askfinish));
        assertEquals("此次答疑已结束", toast());
        assertEquals(6, review.get("status").getAsInt());
    }

    @Test
    public void usedUpQuotaAndFollowUp() {
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
        loggedIn("13700137000");
        Activity list = start(InterviewVideoListxActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // This user already has one review and no reviews left, so the apply button only toasts
        // and starts nothing.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        click(list.findViewById(R.id.iv_comments));
        assertEquals("暂无点评次数", toast());
        assertNull(shadowOf(list).getNextStartedActivity());

        click(row(rows, 0));
        Activity detail = next(list);
        // Marking the answer unsolved brings up the follow-up box; an empty follow-up is refused.
        click(detail.findViewById(R.id.cl_question_unsolve));
        click(detail.findViewById(R.id.rtv_submitagain));
        assertEquals("追问内容不能为空", toast());
        ((EditText) detail.findViewById(R.id.et_content)).setText("语速怎么控制更好？");
        click(detail.findViewById(R.id.rtv_submitagain));
        assertEquals("追问成功", toast());
        JsonObject review = BACKEND.row("comments", 1);
        // A follow-up sets status 4 and stores its text as appendContent.
        assertEquals(4, review.get("status").getAsInt());
        assertEquals("语速怎么控制更好？", review.get("appendContent").getAsString());
    }

    @Test
    public void failedVideoUploadClosesTheProgressAndSaysSo() throws Exception {
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
        loggedIn("13800138000");
        Activity apply = start(InterviewVideoCommentActivity.class);
        ((EditText) apply.findViewById(R.id.et_content)).setText("请点评我的试讲");
        File video = File.createTempFile("lecture", ".mp4");
        pickVideo(apply, video);
        // the picked video is gone from the phone before the upload reads it
        assertTrue(video.delete());
        int before = reviews(1).size();
        click(apply.findViewById(R.id.rtv_submit));
        // Waits for the progress dialog, then settles so the failure is handled; the dialog must
        // be closed and no review may be added.
        waitFor(() -> dialog() instanceof android.app.ProgressDialog);
        settle();
        assertEquals("上传失败", toast());
        assertTrue(!dialog().isShowing());
        assertEquals(before, reviews(1).size());
    }
}
