/*
 * Follows a shipped order from the logistics list to its trace detail and confirms receipt,
 * checking that BACKEND records the new order status. A second test opens the course-specific
 * logistics detail and waits for the same trace text to appear.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bribetra.android.edu.view.curriculum.curriculum_logistics_detail.CurriculumLogisticsDetailActivity;
import com.bribetra.android.edu.view.logistics.logistics_detail.LogisticsDetailActivity;
import com.bribetra.android.edu.view.logistics.logistics_list.LogisticsListActivity;

import org.junit.Test;

/** J29: shipped orders, their traces, and confirming receipt. */
public class J29LogisticsTest extends OrderTestBase {

    @Test
    public void traceAndConfirmReceipt() {
        loggedIn("13800138000");
        Activity list = start(LogisticsListActivity.class);
        assertTrue(screen(list), screen(list).contains("SF1402233445566"));
        Activity detail = start(LogisticsDetailActivity.class, new Intent()
                .putExtra("orderNumber", "20261102093015000001").putExtra("orderStatus", 0));
        String seen = screen(detail);
        assertTrue(seen, seen.contains("顺丰速运") && seen.contains("北京朝阳集散中心"));
        click(detail.findViewById(R.id.rtv_curriculum_confirm));
        // Confirmation may or may not ask first; the positive button is pressed only when a dialog
        // is showing, so the test holds either way.
        if (dialog() != null && dialog().isShowing()) {
            click(((androidx.appcompat.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
        // Confirming receipt must move the order to status 5 in the backend.
        assertEquals(5, BACKEND.order("20261102093015000001").get("orderStatus").getAsInt());
    }

    @Test
    public void theCourseLogisticsDetailShowsTheChosenOrder() {
        loggedIn("13800138000");
        Activity detail = start(CurriculumLogisticsDetailActivity.class, new Intent().putExtra("orderNumber", "20261102093015000001"));
        // The detail loads asynchronously, so the test's only check is this wait for a trace
        // location to appear.
        waitFor(() -> screen(detail).contains("北京朝阳集散中心"));
    }
}
