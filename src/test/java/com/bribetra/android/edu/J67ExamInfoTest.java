/*
 * Exercises the exam information screens in two tests. The first starts the list directly with a
 * query intent, opens a row's detail and checks its fields, then submits an error report and waits
 * for its row in the backend. The second adds two copies of policy 2 that differ in grade and
 * subject. It then uses the filter sheets to show that one city gives an empty list and that grade
 * and subject narrow the result to one row, and finally removes the copies. pick drives each
 * filter: it opens the sheet, taps an entry and confirms.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.homepage.examinfo.ExaminfoqueryBackActivity;
import com.bribetra.android.edu.view.homepage.examinfo.ExaminfoqueryListActivity;
import com.bribetra.android.edu.view.homepage.examinfo.ExaminfoqueryindexActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J67: exam information (no route leads there): filters, list, detail and the error report. */
public class J67ExamInfoTest extends CourseTestBase {

    @Test
    public void examInfoOpensWithDataAndTakesAReport() {
        loggedIn("13800138000");
        Activity index = start(ExaminfoqueryindexActivity.class);
        assertTrue(!index.isFinishing());

        // Only the province and city carry values; the year, grade and subject lists are sent as
        // empty lists rather than left out.
        Intent query = new Intent().putExtra("province", "44")
                .putStringArrayListExtra("city", new ArrayList<>(List.of("4403")))
                .putStringArrayListExtra("year", new ArrayList<>()).putStringArrayListExtra("grade", new ArrayList<>())
                .putStringArrayListExtra("subject", new ArrayList<>());
        Activity list = start(ExaminfoqueryListActivity.class, query);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // The list fills after an asynchronous request, so the test polls until exactly one row is
        // present.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The tap lands on the detail icon inside the row, not on the row itself.
        tapInRow(rows, 0, R.id.iv_detail);
        Activity detail = next(list);
        waitFor(() -> screen(detail).contains("南山区教育局"));
        assertEquals("结构化面试,试讲", ((android.widget.TextView) detail.findViewById(R.id.facetest)).getText().toString());
        assertEquals("初中数学", ((android.widget.TextView) detail.findViewById(R.id.tv_writetest)).getText().toString());

        // The report screen gets the policy id as a long, and the wait below filters feedback rows
        // on that same id, 2.
        Activity back = start(ExaminfoqueryBackActivity.class, new Intent().putExtra("id", 2L));
        ((EditText) back.findViewById(R.id.et_remark)).setText("报名时间有误");
        click(back.findViewById(R.id.rtv_submit));
        waitFor(() -> !BACKEND.rows("exam_feedbacks", f -> f.get("examPolicyId").getAsLong() == 2).isEmpty());
        assertEquals("报名时间有误", BACKEND.rows("exam_feedbacks", f -> true).get(0).get("feedbackString").getAsString());
    }

    @Test
    public void cityGradeAndSubjectNarrowTheList() {
        // two more 深圳 policies: one for 小学, one for 语文
        List<Object> added = new ArrayList<>();
        for (String[] gradeSubject : new String[][] {{"1", "4"}, {"2", "3"}}) {
            // deepCopy keeps policy 2 itself unchanged while the copy gets a new grade and
            // subject.
            com.google.gson.JsonObject p = BACKEND.row("home_exam_policies", 2).deepCopy();
            p.addProperty("gradeId", gradeSubject[0]);
            p.addProperty("subjectId", gradeSubject[1]);
            // The objects insert returns are kept so the cleanup at the end can match them by
            // reference.
            added.add(BACKEND.insert("home_exam_policies", p));
        }
        loggedIn("13800138000");
        androidx.fragment.app.FragmentActivity index = start(ExaminfoqueryindexActivity.class);
        // Entry 1 in both the province and the city sheets gives 广东 and 广州市, as the next assertion
        // checks.
        pick(index, R.id.iv_select_examinfoquery_province, 1);
        pick(index, R.id.iv_select_examinfoquery_city, 1);
        assertEquals("广东 | 广州市", ((android.widget.TextView) index.findViewById(R.id.tv_area_province)).getText() + " | "
                + ((android.widget.TextView) index.findViewById(R.id.tv_city)).getText());
        click(index.findViewById(R.id.rtv_query_now));
        Activity none = next(index);
        // No policy exists for that city, so the list screen shows its empty container instead of
        // rows.
        waitFor(() -> none.findViewById(R.id.ll_empty_container).getVisibility() == android.view.View.VISIBLE);

        // City entry 0 together with grade 1 and subject 1 leaves exactly one row. The two added
        // copies differ in grade or subject, so they drop out.
        pick(index, R.id.iv_select_examinfoquery_city, 0);
        pick(index, R.id.iv_select_examinfoquery_grade, 1);
        pick(index, R.id.iv_select_examinfoquery_subject, 1);
        click(index.findViewById(R.id.rtv_query_now));
        Activity one = next(index);
        RecyclerView rows = one.findViewById(R.id.recycle_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertTrue(screen(one), screen(one).contains("初中数学"));
        assertEquals(1, rows.getAdapter().getItemCount());
        // The delete compares with ==, so it removes only the inserted objects and never the
        // original rows.
        BACKEND.delete("home_exam_policies", p -> added.stream().anyMatch(a -> a == p));
    }

    /** Opens a filter's sheet, taps its entry i and confirms. */
    private static void pick(androidx.fragment.app.FragmentActivity index, int icon, int i) {
        click(index.findViewById(icon));
        // Looks up the open bottom sheet of this filter type and returns its view.
        android.view.View sheet = sheet(index, com.bribetra.android.edu.view.homepage.examinfo.ExaminfoqueryBottomSheetDialogFragment.class);
        tapRow(sheet.findViewById(R.id.recycler_view), i);
        click(sheet.findViewById(R.id.btn_selected_confirm));
    }
}
