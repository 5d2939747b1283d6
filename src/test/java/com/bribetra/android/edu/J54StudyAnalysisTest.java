/*
 * Seeds one user's study records through the backend, opens the VIP study analysis from the
 * profile and checks the month shown with its figures. Play seconds and viewing-record play
 * lengths add up to the viewing time. Answers give the total, the right count and the accuracy. A
 * second month is chosen through the dialog's NumberPicker, and a user with no records keeps the
 * prompt text.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bribetra.android.edu.view.vip.vip_study_analysis.VipStudyAnalysisIndexActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** J54: the study analysis: months and figures the stand-in computes from the user's study records. */
public class J54StudyAnalysisTest extends ProfileScreensTestBase {

    /**
     * Inserts one study_plays row for course 1. The time decides which month the seconds count
     * towards.
     */
    private static void play(long uid, int seconds, String time) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", uid);
        p.addProperty("curriculumId", 1);
        p.addProperty("seconds", seconds);
        p.addProperty("playTime", time);
        BACKEND.insert("study_plays", p);
    }

    /**
     * Inserts one study_answers row for question 101; right decides whether it counts towards the
     * right total.
     */
    private static void answer(long uid, boolean right, String time) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", uid);
        a.addProperty("questionId", 101);
        a.addProperty("right", right);
        a.addProperty("answerTime", time);
        BACKEND.insert("study_answers", a);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first NumberPicker in the tree. A view that is not a ViewGroup
     * fails the loop condition at once, so a leaf that is not a picker yields null.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void monthsAndFiguresFromTheUsersRecords() {
        long uid = newUser("13548540001", "data1234").get("id").getAsLong();
        play(uid, 5400, "2026-11-03 19:00:00");
        play(uid, 2700, "2026-11-16 20:00:00");
        play(uid, 1800, "2026-12-02 19:00:00");
        // A viewing record for another course also counts. Its playLength of 1500 plus the later
        // month's 1800 play seconds gives 3300 s, the 0时55分 asserted below.
        JsonObject watched = new JsonObject();
        watched.addProperty("userId", uid);
        watched.addProperty("curriculumId", 5);
        watched.addProperty("curriculumChapterId", 502);
        watched.addProperty("playLength", 1500);
        watched.addProperty("createTime", "2026-12-05 21:00:00");
        BACKEND.insert("viewing_records", watched);
        answer(uid, true, "2026-11-03 20:10:00");
        answer(uid, false, "2026-11-03 20:12:00");
        answer(uid, true, "2026-11-15 21:00:00");
        answer(uid, true, "2026-12-02 19:30:00");
        // Three wrong answers a minute apart. With the one right answer that day, the later month
        // has 4 answers and 1 right.
        for (int i = 0; i < 3; i++) {
            answer(uid, false, "2026-12-02 19:4" + i + ":00");
        }

        Activity analysis = open(profileTab("13548540001"), R.id.ll_data_analysis);
        assertEquals(VipStudyAnalysisIndexActivity.class, analysis.getClass());
        // The latest month with records is preselected, once the data has loaded.
        waitFor(() -> "2026-12".equals(text(analysis, R.id.tv_select)));
        assertEquals("0时55分", text(analysis, R.id.tv_view_time));
        assertEquals("4", text(analysis, R.id.tv_qs_total));
        assertEquals("1", text(analysis, R.id.tv_qs_right));
        // 1 right out of 4 gives 25%.
        assertEquals("25%", text(analysis, R.id.tv_accuracy));
        // The analysis time begins with today's date, the first ten characters of the backend
        // clock's text.
        assertTrue(text(analysis, R.id.tv_analysis_time).startsWith(BACKEND.nowText().substring(0, 10)));

        // the other month, chosen in the year-month picker
        click(analysis.findViewById(R.id.tv_select));
        assertTrue(dialogText(), dialogText().contains("选择年月"));
        NumberPicker months = wheel(dialog().getWindow().getDecorView());
        // NumberPicker.setValue does not notify the listener, so the test calls it itself with the
        // old value 0 and the new value 1.
        months.setValue(1);
        shadowOf(months).getOnValueChangeListener().onValueChange(months, 0, 1);
        click(withText(dialog().getWindow().getDecorView(), "确认"));
        waitFor(() -> "2026-11".equals(text(analysis, R.id.tv_select)));
        // The earlier month has 5400 + 2700 = 8100 s, which is 2 h 15 min. Its answers are 3 with
        // 2 right, and 2/3 shows as 66%, so the fraction is cut rather than rounded.
        assertEquals("2时15分", text(analysis, R.id.tv_view_time));
        assertEquals("3", text(analysis, R.id.tv_qs_total));
        assertEquals("2", text(analysis, R.id.tv_qs_right));
        assertEquals("66%", text(analysis, R.id.tv_accuracy));
    }

    @Test
    public void noRecordsNoMonths() {
        newUser("13548540002", "data1234");
        Activity analysis = open(profileTab("13548540002"), R.id.ll_data_analysis);
        // settle instead of waitFor, since no month ever appears to wait for.
        settle();
        assertEquals("选择年月", text(analysis, R.id.tv_select));
        assertEquals("0时0分", text(analysis, R.id.tv_view_time));
    }
}
