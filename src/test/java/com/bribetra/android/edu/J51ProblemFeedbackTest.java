/*
 * Exercises the problem feedback screen and counts the feedback rows that the backend's
 * ProfileRoutes area keeps for a user id. The cases are a normal submission opened from the
 * profile tab, an empty submission, one whose attached picture fails to upload, and one whose
 * picture the picker left uncompressed. Each test creates its own user and checks that user's rows
 * after the toast appears.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;

import backend.ProfileRoutes;

import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.problem_feedback.ProblemFeedBackActivity;

import org.junit.Test;

/** J51: problem feedback from the profile tab is kept by the stand-in. */
public class J51ProblemFeedbackTest extends ProfileTestBase {

    @Test
    public void feedbackIsSubmittedAndKept() {
        // The new user's id keys the feedback lookup, so rows from other tests or seeded users are
        // not counted.
        long uid = newUser("13555556666", "feed1234").get("id").getAsLong();
        MainActivity main = profileTab("13555556666");
        click(profile(main).findViewById(R.id.ll_problem_feedback));
        ProblemFeedBackActivity screen = (ProblemFeedBackActivity) next(main);
        type(screen.findViewById(R.id.et_content), "课程视频在后台播放时会中断");
        click(screen.findViewById(R.id.rtv_submit));
        waitFor(() -> "提交成功".equals(toast()));
        // Exactly one row shows that the submit tap sent a single request.
        assertEquals(1, BACKEND.area(ProfileRoutes.class).feedbacks(uid).size());
        assertEquals("课程视频在后台播放时会中断",
                BACKEND.area(ProfileRoutes.class).feedbacks(uid).get(0).get("userProblem").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        long uid = newUser("13555557777", "feed1234").get("id").getAsLong();
        loggedIn("13555557777");
        ProblemFeedBackActivity screen = start(ProblemFeedBackActivity.class);
        // Submit is tapped with nothing typed; the refusal toast must appear and no row may be
        // stored.
        click(screen.findViewById(R.id.rtv_submit));
        waitFor(() -> "请描述您遇到的问题".equals(toast()));
        assertEquals(0, BACKEND.area(ProfileRoutes.class).feedbacks(uid).size());
    }

    @Test
    public void feedbackIsNotSubmittedWhenItsImageFailsToUpload() throws Exception {
        long uid = newUser("13555558888", "feed1234").get("id").getAsLong();
        loggedIn("13555558888");
        ProblemFeedBackActivity screen = start(ProblemFeedBackActivity.class);
        type(screen.findViewById(R.id.et_content), "截图里的页面打不开");
        // The picture is attached through the ll_seelctpicture area after the text has been typed.
        pickPhoto(screen, R.id.ll_seelctpicture, "shot.jpg");
        whileOssIsDown(() -> {
            click(screen.findViewById(R.id.rtv_submit));
            // Either toast ends the wait, so a wrongly successful submit fails on the assertions
            // below instead of timing out.
            waitFor(() -> "上传失败".equals(toast()) || "提交成功".equals(toast()));
        });
        assertEquals("上传失败", toast());
        // No row is stored: the text is not sent when its picture fails to upload.
        assertEquals(0, BACKEND.area(ProfileRoutes.class).feedbacks(uid).size());
    }

    @Test
    public void anImageThePickerLeftUncompressedIsSubmitted() throws Exception {
        long uid = newUser("13555559999", "feed1234").get("id").getAsLong();
        loggedIn("13555559999");
        ProblemFeedBackActivity screen = start(ProblemFeedBackActivity.class);
        type(screen.findViewById(R.id.et_content), "截图里的按钮点不动");
        pickUncompressedPhoto(screen, R.id.ll_seelctpicture, "shot.jpg");
        click(screen.findViewById(R.id.rtv_submit));
        waitFor(() -> "提交成功".equals(toast()));
        assertEquals(1, BACKEND.area(ProfileRoutes.class).feedbacks(uid).size());
    }
}
