/*
 * Covers face-to-face course purchase: list, detail, confirm order with a payment method, the
 * result screen that follows, the order row written to BACKEND, and the pay notice that marks the
 * course bought. It also covers a free course, which is bound without payment, and a list whose
 * load-more fails offline. The paging test inserts extra courses and SKUs and removes them in a
 * finally block so the seed data stays the same for other tests.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.face_curriculum.face_curriculum_confirm_order.FaceCurriculumConfirmOrderActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.FaceCurriculumDetailActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_list.FaceCurriculumListActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_fail.FaceCurriculumPayFailActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_success.FaceCurriculumPaySuccessActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;

import backend.OrderRoutes;

/** J31: face-to-face courses: list, detail with its SKU, confirm order, unpaid Alipay, notice, its file; the free course. */
public class J31FaceCoursesTest extends OrderTestBase {

    @Test
    public void buyAFaceCourse() throws Exception {
        loggedIn("13900139000");
        Activity list = start(FaceCurriculumListActivity.class);
        assertTrue(screen(list), screen(list).contains("结构化面试一对一定制课"));
        Activity detail = start(FaceCurriculumDetailActivity.class, new Intent().putExtra("faceCurriculumId", 1L));
        assertTrue(screen(detail), screen(detail).contains("一对一·北京面授"));
        Activity order = start(FaceCurriculumConfirmOrderActivity.class, new Intent().putExtra("faceCurriculumId", 1L).putExtra("skuId", 12L));
        assertTrue(screen(order), screen(order).contains("￥ 2599.00"));
        ((RadioButton) order.findViewById(R.id.alipay)).setChecked(true);
        click(order.findViewById(R.id.btn_submit));
        waitFor(order::isFinishing);
        assertEquals(FaceCurriculumPayFailActivity.class, next(order).getClass());
        // lastOrder(2) gives user 2's latest order, which must be recorded as kind "face".
        JsonObject placed = lastOrder(2);
        assertEquals("face", placed.get("kind").getAsString());
        // Placing the order does not make the course bought; only the pay notice on the next line
        // does.
        assertFalse(BACKEND.area(OrderRoutes.class).faceBought(2, 1));
        BACKEND.payNotice(placed.get("orderNumber").getAsString());
        assertTrue(BACKEND.area(OrderRoutes.class).faceBought(2, 1));

        // bought: the course's file downloads from the file host and opens
        Activity bought = start(FaceCurriculumDetailActivity.class, new Intent().putExtra("faceCurriculumId", 1L));
        // listOf finds the attachment list by adapter name, and the first row's download button
        // fetches the course file.
        click(listOf(bought, "Attachment").getChildAt(0).findViewById(R.id.rtv_download));
        // The bytes the app opened must equal, byte for byte, those served for that file path.
        assertArrayEquals(served("face/1/score-sheet.pdf"), opened(bought));
    }

    @Test
    public void theFreeCourseIsBoundWithoutPaying() {
        loggedIn("13900139000");
        Activity order = start(FaceCurriculumConfirmOrderActivity.class, new Intent().putExtra("faceCurriculumId", 2L).putExtra("skuId", 21L));
        click(order.findViewById(R.id.btn_submit));
        waitFor(() -> org.robolectric.Shadows.shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(FaceCurriculumPaySuccessActivity.class, next(order).getClass());
        // The free course's order is stored with status FREE, and the success screen opens with no
        // payment step.
        assertEquals("FREE", lastOrder(2).get("status").getAsString());
    }

    @Test
    public void aFailedLoadMoreSkipsNoPage() throws Exception {
        // Adds five copies of course 1, each with its own name, seq 10 to 14 and a copy of SKU 11
        // pointing at the new id. That makes seven courses, with six on the first page and the
        // seventh on the next.
        for (int i = 0; i < 5; i++) {
            // deepCopy leaves the seeded row untouched, and the new id read below comes from the
            // row that insert returns.
            JsonObject f = BACKEND.insert("face_curriculums", BACKEND.row("face_curriculums", 1).deepCopy());
            f.addProperty("name", "面试定制课" + i);
            f.addProperty("seq", 10 + i);
            JsonObject sku = BACKEND.row("face_curriculum_skus", 11).deepCopy();
            sku.addProperty("faceCurriculumId", f.get("id").getAsLong());
            BACKEND.insert("face_curriculum_skus", sku);
        }
        try {
            loggedIn("13900139000");
            Activity list = start(FaceCurriculumListActivity.class);
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            waitFor(() -> rows.getAdapter().getItemCount() == 6);
            SmartRefreshLayout srl = list.findViewById(R.id.refresh_layout);
            // Reads SmartRefreshLayout's private load-more listener so a page load can be fired
            // without a scroll gesture.
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            // The offline load-more must fail with a toast. The online load-more after it must
            // still bring the seventh course, which shows the failed attempt did not move past
            // page two.
            whileOffline(() -> {
                ((OnLoadMoreListener) f.get(srl)).onLoadMore(srl);
                waitFor(() -> String.valueOf(toast()).contains("连接失败"));
            });
            ((OnLoadMoreListener) f.get(srl)).onLoadMore(srl);
            waitFor(() -> rows.getAdapter().getItemCount() == 7);
        } finally {
            // Ids above 2 are the inserted courses, and their SKUs are the ones pointing at them.
            BACKEND.delete("face_curriculums", f -> f.get("id").getAsLong() > 2);
            BACKEND.delete("face_curriculum_skus", s -> s.get("faceCurriculumId").getAsLong() > 2);
        }
    }
}
