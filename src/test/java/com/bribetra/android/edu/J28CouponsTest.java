/*
 * Opens the coupon list for one logged-in user and checks its text: the ¥100.00 coupon and its
 * scope line must be shown, and the ¥80.00 one must not.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bribetra.android.edu.view.curriculum.curriculum_coupon_list.CurriculumCouponListActivity;

import org.junit.Test;

/** J28: unused coupons first; used and expired ones sit in their own tabs. */
public class J28CouponsTest extends OrderTestBase {

    @Test
    public void unusedCouponsOfTheUser() {
        loggedIn("13800138000");
        Activity coupons = start(CurriculumCouponListActivity.class);
        String seen = screen(coupons);
        assertTrue(seen, seen.contains("¥100.00") && seen.contains("适用于:教招笔试教育综合知识精讲班"));
        // The screen text is the assertion message, so a failure prints what was shown.
        assertFalse(seen, seen.contains("¥80.00"));
    }
}
