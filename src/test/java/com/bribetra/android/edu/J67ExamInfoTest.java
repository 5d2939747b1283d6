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

        Intent query = new Intent().putExtra("province", "44")
                .putStringArrayListExtra("city", new ArrayList<>(List.of("4403")))
                .putStringArrayListExtra("year", new ArrayList<>()).putStringArrayListExtra("grade", new ArrayList<>())
                .putStringArrayListExtra("subject", new ArrayList<>());
        Activity list = start(ExaminfoqueryListActivity.class, query);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tapInRow(rows, 0, R.id.iv_detail);
        Activity detail = next(list);
        waitFor(() -> screen(detail).contains("南山区教育局"));
        assertEquals("结构化面试,试讲", ((android.widget.TextView) detail.findViewById(R.id.facetest)).getText().toString());
        assertEquals("初中数学", ((android.widget.TextView) detail.findViewById(R.id.tv_writetest)).getText().toString());

        Activity back = start(ExaminfoqueryBackActivity.class, new Intent().putExtra("id", 2L));
        ((EditText) back.findViewById(R.id.et_remark)).setText("报名时间有误");
        click(back.findViewById(R.id.rtv_submit));
        waitFor(() -> !BACKEND.rows("exam_feedbacks", f -> f.get("examPolicyId").getAsLong() == 2).isEmpty());
        assertEquals("报名时间有误", BACKEND.rows("exam_feedbacks", f -> true).get(0).get("feedbackString").getAsString());
    }
}
