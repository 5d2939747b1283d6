package com.bribetra.android.edu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bribetra.android.edu.view.curriculum.curriculum_order_list.CurriculumOrderListActivity;

import org.junit.Test;

/** J27: the course orders of the user, by state; the first tab is the group buys in progress. */
public class J27CourseOrdersTest extends OrderTestBase {

    @Test
    public void ordersByState() {
        loggedIn("13800138000");
        Activity orders = start(CurriculumOrderListActivity.class);
        String seen = screen(orders);
        System.out.println("J27: " + seen);
        assertTrue(seen, seen.contains("拼团中") || seen.contains("待发货"));
    }
}
