/*
 * Scores a mock sub-paper taken by users 1 and 3 and checks the score, ranking and analysis
 * screens as the clock moves. Both users are enrolled with J45's helpers and submit over the API.
 * At 11:30 the score is still being marked; the next day the score, ranking and analysis open.
 * slowly(...) swaps NetWork's static Retrofit for one that delays one path's responses, so the
 * analysis is checked with either of its two requests arriving last.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question_analysis.PracticeMockQuestionAnalysisActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_rank.PracticeMockRankActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_score.PracticeMockScoreActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDateTime;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** J47: the stand-in scores each submission of a sub-paper against its keys and ranks those who sat it; score, rank, analysis. */
public class J47MockScoreTest extends PracticeTestBase {

    @Test
    public void scoreRankAndAnalysisOfASubPaper() throws Exception {
        J45MockExamTest.boughtAndEnrolled(1, 2);
        J45MockExamTest.boughtAndEnrolled(3, 2);
        at(LocalDateTime.of(2026, 12, 26, 10, 0));
        // User 1 answers A to questions 5 and 6, and user 3 answers B and A; the score and ranking
        // below come from these two submissions.
        call(1, "POST", "/practice/mock/paper/mockPaperSubmit/3/1", "{\"5\":\"A\",\"6\":\"A\"}");
        call(3, "POST", "/practice/mock/paper/mockPaperSubmit/3/1", "{\"5\":\"B\",\"6\":\"A\"}");

        // marked at the finish time: before it the score is not out yet
        at(LocalDateTime.of(2026, 12, 26, 11, 30));
        Activity early = J45MockExamTest.detail("13800138000", 2, 3, "综合素质卷", "教育教学知识与能力卷");
        assertEquals("查看成绩", J45MockExamTest.button(early));
        click(early.findViewById(R.id.btn_bottom));
        // The dialog's text is searched rather than the screen's, since the marking notice appears
        // there.
        assertTrue(texts(dialog().getWindow().getDecorView()).toString().contains("试卷还在批阅中..."));

        at(LocalDateTime.of(2026, 12, 27, 10, 0));
        Activity detail = J45MockExamTest.detail("13800138000", 2, 3, "综合素质卷", "教育教学知识与能力卷");
        click(detail.findViewById(R.id.btn_bottom));
        Activity score = next(detail);
        assertEquals(PracticeMockScoreActivity.class, score.getClass());
        waitFor(() -> screen(score).contains("/ 2"));
        assertTrue(screen(score), screen(score).contains(" 2 "));

        Activity rank = open(score.findViewById(R.id.rb_rank));
        assertEquals(PracticeMockRankActivity.class, rank.getClass());
        waitFor(() -> screen(rank).contains("晓明老师"));
        String seen = screen(rank);
        // The ranking lists both users with the scores 4 and 2.
        assertTrue(seen, seen.contains("晓明老师 | 芳芳") && seen.contains("| 4 | 2"));

        Activity analysis = open(score.findViewById(R.id.rb_analysis));
        assertEquals(PracticeMockQuestionAnalysisActivity.class, analysis.getClass());
        waitFor(() -> screen(analysis).contains("单项选择题"));
        // the question's exam point is listed
        waitFor(() -> screen(analysis).contains("文化素养"));

        // whole whichever comes first: the question (the user's answers slow) or the answers (the ids slow)
        for (String slow : new String[] {"getMockPaperUserAnswerByPaperId", "listMockPaperQuestionIdByPaperId"}) {
            // Each pass delays a different response, so both orders of arrival are tried; the
            // selected answer and the two-question answer card must be the same both times.
            Activity whole = slowly(slow, () -> open(score.findViewById(R.id.rb_analysis)));
            assertEquals("A", ((TextView) whole.findViewById(R.id.tv_selected_answer_option)).getText().toString());
            click(whole.findViewById(R.id.ll_count));
            // The answer card is a PopupWindow, found through the application's shadow as the
            // latest one shown.
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals(2, ((RecyclerView) sheet.getContentView().findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        }
    }

    /** Opens the analysis with the stand-in's answers on paths containing the given part a second late (a slow network), until it shows a question. */
    private static Activity slowly(String path, java.util.function.Supplier<Activity> open) throws Exception {
        Field field = NetWork.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        // retrofit is a static field, so it is read with null as the instance; its call factory is
        // cast to OkHttpClient so it can be rebuilt with one more interceptor.
        Retrofit fast = (Retrofit) field.get(null);
        OkHttpClient slow = ((OkHttpClient) fast.callFactory()).newBuilder().addInterceptor(chain -> {
            okhttp3.Response r = chain.proceed(chain.request());
            if (chain.request().url().encodedPath().contains(path)) {
                // The thread parks after the response has come back, so the request goes out at
                // once but its result reaches the screen about one second late.
                java.util.concurrent.locks.LockSupport.parkNanos(1_000_000_000L);
            }
            return r;
        }).build();
        field.set(null, fast.newBuilder().client(slow).build());
        try {
            Activity a = open.get();
            waitFor(() -> screen(a).contains("单项选择题"));
            return a;
        } finally {
            // The original Retrofit is put back even if opening or waiting fails, so later
            // requests use the undelayed client.
            field.set(null, fast);
        }
    }

    @Test
    public void theRankingWaitsForItsTime() {
        at(LocalDateTime.of(2026, 12, 26, 12, 30));
        // At 12:30 on the day of the sitting, the ranking endpoint answers with a message that the
        // ranking is not generated yet.
        assertEquals("排行榜还未生成", call(1, "GET", "/practice/mock/paper/mockPaperRanking/3", null).get("message").getAsString());
    }
}
