/*
 * Robolectric tests of the evaluation record screens. viewRecordThenDelete walks the seeded record
 * of user 1 from the list to its answers and its result, then deletes it and checks both the
 * adapter and the evaluation_records table. Because that seed is then gone,
 * recordDetailRecreatedKeepsItsQuestions inserts its own record for user 2, opens the detail
 * straight from an intent and recreates it. othersRecordsAreNotShown checks that a user with no
 * records gets an empty list and a toast.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.evaluation.evaluation_record_detail.EvaluationRecordDetailActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_result.EvaluationResultActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_result_list.EvaluationResultListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J36: the user's evaluation records, a record's answers and result, deleting a record. */
public class J36EvaluationRecordsTest extends TeacherTestBase {

    @Test
    public void viewRecordThenDelete() {
        loggedIn("13800138000");
        Activity list = start(EvaluationResultListActivity.class);
        pullToRefresh(list);
        RecyclerView records = list.findViewById(R.id.recycler_view);
        // The list is filled after the refresh reply arrives, so the count is polled; the row then
        // shows the paper title, the score 16 and the creation time.
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(records, 0)).containsAll(java.util.Arrays.asList("2026下半年教资综合素质(小学)估分", "16", "2026/11/20 10:30:00")));

        click(row(records, 0).findViewById(R.id.rb_to_record_detail));
        Activity detail = next(list);
        assertEquals(EvaluationRecordDetailActivity.class, detail.getClass());
        String seen = screen(detail);
        // The detail lists the answers grouped by question type, with the right answer shown under
        // the choice question.
        assertTrue(seen, seen.contains("单项选择题") && seen.contains("材料分析题") && seen.contains("【正确答案】：B"));

        click(detail.findViewById(R.id.tv_show_result));
        Activity result = next(detail);
        assertEquals(EvaluationResultActivity.class, result.getClass());
        seen = screen(result);
        // The score of 16 is 4 from the choice type plus 12 from the material analysis type.
        assertTrue(seen, seen.contains("16") && seen.contains("单项选择题 : 4分") && seen.contains("材料分析题 : 12分"));

        // The list activity is still held under the detail and result screens, so its row's delete
        // button is tapped directly. One tap must empty both the adapter and user 1's rows in the
        // table.
        click(row(records, 0).findViewById(R.id.rb_record_delete));
        assertEquals(0, records.getAdapter().getItemCount());
        assertEquals(0, BACKEND.rows("evaluation_records", r -> r.get("userId").getAsLong() == 1).size());
    }

    @Test
    public void recordDetailRecreatedKeepsItsQuestions() {
        // the seeded record of user 1 is deleted by viewRecordThenDelete: user 2 gets one with the same answers
        JsonObject record = new JsonObject();
        record.addProperty("userId", 2);
        record.addProperty("paperId", 1);
        // userAnswer and typeScore are JSON strings; typeScore maps type 1 to 4 and type 2 to 12,
        // and these add up to the score of 16 below.
        record.addProperty("userAnswer", "{\"1\":\"right\",\"2\":\"right\",\"3\":\"12\"}");
        record.addProperty("typeScore", "{\"1\":4,\"2\":12}");
        record.addProperty("score", 16);
        record.addProperty("correctNumber", 2);
        record.addProperty("createTime", "2026-11-20 10:30:00");
        record.addProperty("deleted", 0);
        // insert returns the stored row, and its generated id is what the detail screen is opened
        // with.
        long recordId = BACKEND.insert("evaluation_records", record).get("id").getAsLong();
        loggedIn("13900139000");
        // The intent carries the new record's id under recordId, so the list screen is skipped.
        Intent intent = new Intent().setClassName("com.bribetra.android.edu", EvaluationRecordDetailActivity.class.getName())
                .putExtra("recordId", recordId);
        // setup() takes the activity through create, start and resume, as a real launch would.
        ActivityController<EvaluationRecordDetailActivity> detail = Robolectric.buildActivity(EvaluationRecordDetailActivity.class, intent).setup();
        waitFor(() -> screen(detail.get()).contains("【正确答案】：B"));
        // recreate() destroys the activity and builds a new one, as a configuration change does;
        // the wait and settle() let the questions load again before the text is checked.
        detail.recreate();
        waitFor(() -> screen(detail.get()).contains("材料分析题"));
        settle();
        String seen = screen(detail.get());
        assertTrue(seen, seen.contains("单项选择题") && seen.contains("材料分析题") && seen.contains("【正确答案】：B"));
    }

    @Test
    public void othersRecordsAreNotShown() {
        // This user has no records, so after the refresh the adapter stays at zero and the
        // empty-data toast is shown.
        loggedIn("13700137000");
        Activity list = start(EvaluationResultListActivity.class);
        pullToRefresh(list);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("当前没有数据", toast());
    }
}
