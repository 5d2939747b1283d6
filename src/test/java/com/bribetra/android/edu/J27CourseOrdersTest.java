/*
 * Checks the course order list for two seeded users: that tab headings and expected order numbers
 * and prices appear on screen, and that the group-buying tab's refresh spinner stops after a
 * refresh that fails offline. The expected order number is computed from BACKEND rows rather than
 * written out.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bribetra.android.edu.view.curriculum.curriculum_order_list.CurriculumOrderListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_order_list.CurriculumOrderListGroupBuyingFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

/** J27: the course orders of the user, by state; the first tab is the group buys in progress. */
public class J27CourseOrdersTest extends OrderTestBase {

    @Test
    public void ordersByState() {
        loggedIn("13800138000");
        Activity orders = start(CurriculumOrderListActivity.class);
        String seen = screen(orders);
        // the undispatched tab lists the user's paid orders awaiting shipment, newest first
        String newest = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == 1 && o.has("orderStatus")
                && o.get("orderStatus").getAsInt() == 2).stream()
                .max(java.util.Comparator.comparing(o -> o.get("id").getAsLong())).get().get("orderNumber").getAsString();
        assertTrue(seen, seen.contains("待发货") && seen.contains(newest));
    }

    @Test
    public void anOpenGroupShowsTheUsersOrder() {
        loggedIn("13700137000");
        Activity orders = start(CurriculumOrderListActivity.class);
        String seen = screen(orders);
        // The open group's row must show the order number together with both price figures.
        assertTrue(seen, seen.contains("20261213080000000004") && seen.contains("￥ 1280.00 元") && seen.contains("￥ 980.00 元"));
    }

    @Test
    public void aFailedGroupBuyRefreshFinishesItsSpinner() throws Exception {
        loggedIn("13700137000");
        CurriculumOrderListActivity orders = start(CurriculumOrderListActivity.class);
        // Finds the group-buying fragment by type among the activity's fragments; get() throws if
        // it is not there.
        CurriculumOrderListGroupBuyingFragment groupBuying = (CurriculumOrderListGroupBuyingFragment) orders.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CurriculumOrderListGroupBuyingFragment).findFirst().get();
        SmartRefreshLayout srl = groupBuying.getView().findViewById(R.id.refresh_layout);
        // refreshWhileOffline returns the layout's state after a refresh that fails; None means
        // the spinner was finished rather than left running.
        assertEquals(RefreshState.None, refreshWhileOffline(srl));
    }
}
