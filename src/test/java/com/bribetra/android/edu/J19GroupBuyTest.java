package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailSkuBottomSheetDialogFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_list.CurriculumGroupBuyListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_pay_fail.CurriculumPayFailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import backend.OrderRoutes;

/** J19: the open groups of a course, join one, pay (unpaid), then the notice completes the group. */
public class J19GroupBuyTest extends OrderTestBase {

    @Test
    public void joinAGroupAndCompleteIt() {
        // The group is opened by user 3 and ends at a fixed time.
        JsonObject g = group(2, "2026-12-14 08:00:00");
        loggedIn("13800138000");
        Activity list = start(CurriculumGroupBuyListActivity.class, new Intent().putExtra("curriculumId", 2L).putExtra("skuId", 0L));
        assertTrue(screen(list), screen(list).contains("399"));
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Measuring and laying out the list creates its item views, so the first row's button can
        // be tapped.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        click(rv.getChildAt(0).findViewById(R.id.rtv_to_group_detail));
        Activity detail = next(list);
        // The detail screen lists the member already in the group.
        assertTrue(screen(detail), screen(detail).contains("13700137000"));
        click(detail.findViewById(R.id.rtv_to_confirm_order));
        // The confirm tap starts the next screen only after an answer arrives, so the test waits
        // until a start is queued; peek leaves it for next() to take.
        waitFor(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Activity agreement = next(detail);
        click(agreement.findViewById(R.id.rtv_next));
        Activity order = next(agreement);
        assertTrue(screen(order), screen(order).contains("399"));
        ((CheckBox) order.findViewById(R.id.cb_protocol)).setChecked(true);
        ((RadioButton) order.findViewById(R.id.alipay)).setChecked(true);
        click(order.findViewById(R.id.btn_submit));
        waitFor(order::isFinishing);
        assertEquals(CurriculumPayFailActivity.class, next(order).getClass());

        JsonObject placed = lastOrder(1);
        assertEquals("group_buy", placed.get("kind").getAsString());
        assertEquals("UNPAID", placed.get("status").getAsString());
        // Before the notice the group holds only its opener.
        assertEquals(1, g.getAsJsonArray("userIds").size());
        BACKEND.payNotice(placed.get("orderNumber").getAsString());
        // After the notice the payer has joined, the group has two members and its status is 1.
        assertEquals(2, g.getAsJsonArray("userIds").size());
        assertEquals(1, g.get("status").getAsInt());
        assertTrue(BACKEND.area(OrderRoutes.class).bought(1, 2, 0));
    }

    @Test
    public void theSkuSheetShowsTheGroupPriceInYuan() {
        loggedIn("13900139000");
        Activity d = start(CurriculumDetailActivity.class, new Intent().putExtra("curriculumId", 1L));
        waitFor(() -> d.findViewById(R.id.btn_group_buy_select_with_sku).isShown());
        click(d.findViewById(R.id.btn_group_buy_select_with_sku));
        android.view.View sheet = CourseTestBase.sheet((androidx.fragment.app.FragmentActivity) d, CurriculumDetailSkuBottomSheetDialogFragment.class);
        // The sheet shows the group price in yuan, 980.00, with its group prefix.
        assertTrue(texts(sheet).toString(), texts(sheet).contains("团¥ 980.00"));
    }

    @Test
    public void listAndDetailCountDownTheCoursesGroupTime() {
        // course 2 gives a group 24 hours; this one opened an hour ago
        JsonObject g = group(2, "2026-12-14 08:00:00");
        try {
            loggedIn("13800138000");
            Activity list = start(CurriculumGroupBuyListActivity.class, new Intent().putExtra("curriculumId", 2L).putExtra("skuId", 0L));
            androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycler_view);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
            // Runs the main looper for a second so the countdown's posted updates fill the text.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            String left = ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.tv_count_down)).getText().toString();
            // The group opened an hour ago and lasts 24 hours, so about 22 h 59 min are left after
            // the idle second; accepting 22 or 23 hours keeps the check from depending on the
            // exact second.
            assertTrue(left, left.matches("2[23]时\\d\\d分\\d\\d秒"));
            click(rv.getChildAt(0).findViewById(R.id.rtv_to_group_detail));
            Activity detail = next(list);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            String detailLeft = ((android.widget.TextView) detail.findViewById(R.id.rtv_count_down)).getText().toString();
            // The detail screen writes the same countdown with spaces between the parts.
            assertTrue(detailLeft, detailLeft.matches("2[23] 时 \\d\\d 分 \\d\\d 秒"));
        } finally {
            // Deletes by identity, so only the row this test inserted is removed.
            BACKEND.delete("group_buys", r -> r == g);
        }
    }

    /** A group of course 2 opened by user 3 that ends at the given time. */
    private static JsonObject group(long curriculumId, String end) {
        JsonObject g = new JsonObject();
        g.addProperty("curriculumId", curriculumId);
        g.addProperty("skuId", 0);
        // the list counts the group's time down on the device's own clock
        g.addProperty("startTime", java.time.LocalDateTime.now().minusHours(1).format(backend.Backend.TIME));
        g.addProperty("endTime", end);
        // Status 0 is open; the tests expect 1 once the group is complete and 2 once it has
        // expired.
        g.addProperty("status", 0);
        g.add("userIds", new com.google.gson.JsonArray());
        // The opener, user 3, is the only member at the start.
        g.getAsJsonArray("userIds").add(3);
        g.add("orderNumbers", new com.google.gson.JsonArray());
        return BACKEND.insert("group_buys", g);
    }

    @Test
    public void aGroupPastItsTimeIsNotListedAndCannotBeJoined() {
        // This group ends a day earlier than the others in this file.
        JsonObject g = group(2, "2026-12-13 08:00:00");
        loggedIn("13800138000");
        Activity list = start(CurriculumGroupBuyListActivity.class, new Intent().putExtra("curriculumId", 2L).putExtra("skuId", 0L));
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(2, g.get("status").getAsInt());
        // The opener is not granted the course by a group that expired.
        assertTrue(!BACKEND.area(OrderRoutes.class).bought(3, 2, 0));
    }
}
