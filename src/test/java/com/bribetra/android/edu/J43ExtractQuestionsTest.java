/*
 * Robolectric tests of extracting past-year questions. A VIP user opens the extraction screen from
 * the year list, takes the first option in each filter, answers the first of the three questions
 * and submits. The test then expects a result screen, a type 2 row in year_records and an
 * extraction entry on the second tab of the record list. A second test posts an extraction record
 * straight to the backend and checks that the record screen keeps it after being recreated. The
 * last test checks that a non-VIP user sees no entry and that the endpoint itself refuses the
 * request.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.view.practice.practice_year_detail.PracticeYearDetailActivity;
import com.bribetra.android.edu.view.practice.practice_year_list.ExtractQuestionsActivity;
import com.bribetra.android.edu.view.practice.practice_year_record.PracticeResultActivity;
import com.bribetra.android.edu.view.practice.practice_year_record.PracticechosenRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** J43: a VIP extracts past-year questions by filters, answers them, and sees the record; no VIP, no extraction. */
public class J43ExtractQuestionsTest extends PracticeTestBase {

    @Test
    public void vipExtractsAnswersAndFindsTheRecord() {
        Activity list = J41YearPapersTest.yearList("13800138000");
        View entry = list.findViewById(R.id.rv_vip_question);
        // The entry is shown only after the list has loaded, so its visibility is polled before it
        // is tapped.
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
        Activity extract = open(entry);
        assertEquals(ExtractQuestionsActivity.class, extract.getClass());
        // The filter options arrive asynchronously; once a year option is on screen, the filter
        // lists can be tapped.
        waitFor(() -> screen(extract).contains("2025"));
        tapRow(extract.findViewById(R.id.recycle_view_year), 0);
        tapRow(extract.findViewById(R.id.recycle_view_grade), 0);
        tapRow(extract.findViewById(R.id.recycler_view_province), 0);
        tapRow(extract.findViewById(R.id.recycler_view_city), 0);
        tapRow(extract.findViewById(R.id.recycle_view_questioncount), 0);
        // Confirming the first option of year, grade, province, city and question count opens the
        // answering screen.
        click(extract.findViewById(R.id.rtv_confirm));
        Activity detail = next(extract);
        assertEquals(PracticeYearDetailActivity.class, detail.getClass());
        // The pager holds one page per extracted question, and 3 pages means the extraction has
        // loaded.
        waitFor(() -> ((ViewPager2) detail.findViewById(R.id.Viewpager)).getAdapter().getItemCount() == 3);

        // Option 3 is chosen on the first question; the helper that finds the options is shared
        // with the year paper tests.
        choose(J42AnswerYearPaperTest.options(detail, 0), 3);
        click(detail.findViewById(R.id.rtv_confirm));
        // Confirming the submit dialog sends the answers and opens the result screen.
        confirmDialog();
        Activity result = next(detail);
        assertEquals(PracticeResultActivity.class, result.getClass());
        List<JsonObject> records = rows("year_records", 1);
        // The last row of user 1 is this submission, and its type must be 2, the value this flow
        // records.
        assertEquals(2, records.get(records.size() - 1).get("type").getAsInt());

        Activity again = J41YearPapersTest.yearList("13800138000");
        View recordsEntry = again.findViewById(R.id.rv_practice_record);
        waitFor(() -> recordsEntry.getVisibility() == View.VISIBLE);
        Activity recordList = open(recordsEntry);
        ((ViewPager2) recordList.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Tab 1 of the record list holds the extraction records, loaded after the tab is shown, so
        // its label is awaited before the score of 2 is checked.
        waitFor(() -> screen(recordList).contains("抽题练习"));
        assertTrue(screen(recordList), screen(recordList).contains("2分"));
    }

    @Test
    public void recordTabsRecreatedKeepTheirKind() {
        loggedIn("13800138000");
        // Posting a single answer for question 1 creates an extraction record without going
        // through the screens.
        call(1, "POST", "/mp/practice/year/userSubmitChosenQuestionsAnswerRecord", "[{\"questionId\":1,\"answer\":\"D\"}]");
        Intent intent = new Intent().setClassName("com.bribetra.android.edu", PracticechosenRecordActivity.class.getName());
        ActivityController<PracticechosenRecordActivity> records = Robolectric.buildActivity(PracticechosenRecordActivity.class, intent).setup();
        settle();
        // Recreating rebuilds the activity and the fragments of its pager, and the second tab must
        // still list the extraction kind.
        records.recreate();
        settle();
        Activity recordList = records.get();
        ((ViewPager2) recordList.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor(() -> screen(recordList).contains("抽题练习"));
        assertTrue(screen(recordList), screen(recordList).contains("2分"));
    }

    @Test
    public void withoutVipTheEntryIsHiddenAndTheStandInRefuses() {
        Activity list = J41YearPapersTest.yearList("13900139000");
        // For a user without VIP, the entry on the year list is gone, not just disabled.
        assertEquals(View.GONE, list.findViewById(R.id.rv_vip_question).getVisibility());
        // The endpoint also refuses this user when called directly, so the hidden entry is not the
        // only check.
        assertEquals("抽题为VIP专属功能，请先开通VIP", call(2, "POST", "/mp/practice/year/userChosenQuestions", "{\"questionNumber\":20}")
                .get("message").getAsString());
    }
}
