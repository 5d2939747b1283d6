package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.bribetra.android.edu.view.curriculum.curriculum_agreement.CurriculumAgreementActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_pay_fail.CurriculumPayFailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import backend.OrderRoutes;

/** J17: agreement, order page (coupon, address), pay; the stand-in's rules for orders. */
public class J17BuyCourseTest extends OrderTestBase {

    /** The order page as the agreement opens it (the first test walks through the agreement itself). */
    private static Activity orderPage(long curriculumId, long skuId) {
        // Courses bought without a SKU are opened with skuId 0.
        return start(com.bribetra.android.edu.view.curriculum.curriculum_submit_order.CurriculumSubmitOrderActivity.class,
                new Intent().putExtra("curriculumId", curriculumId).putExtra("skuId", skuId));
    }

    private static Activity throughAgreement(long curriculumId, long skuId) {
        Activity agreement = start(CurriculumAgreementActivity.class,
                new Intent().putExtra("curriculumId", curriculumId).putExtra("skuId", skuId));
        // The agreement's next button starts the order page; next() opens it with that same
        // intent, so the ids reach the order page.
        click(agreement.findViewById(R.id.rtv_next));
        return next(agreement);
    }

    private static void submit(Activity order, int payButton) {
        ((CheckBox) order.findViewById(R.id.cb_protocol)).setChecked(true);
        ((RadioButton) order.findViewById(payButton)).setChecked(true);
        // The protocol box and a payment button are set first, because the submit tap is checked
        // against both.
        click(order.findViewById(R.id.btn_submit));
    }

    @Test
    public void alipayAnswersUnpaidThenThePaymentNoticeGrantsTheCourse() {
        loggedIn("13800138000");
        Activity order = throughAgreement(1, 1);
        String seen = screen(order);
        // The page starts with the coupon applied: a 50.00 discount, the 1230.00 total and the
        // address's name.
        assertTrue(seen, seen.contains("￥ 1230.00") && seen.contains("王小明") && seen.contains("已使用优惠券，减￥50.00"));
        // the coupon is on from the start: the first tap on its switch turns it off, the second back on
        click(order.findViewById(R.id.sw_choose));
        // The total changes once the coupon is off, so the check waits for both texts together.
        waitFor(() -> screen(order).contains("不使用优惠卷") && !screen(order).contains("￥ 1230.00"));
        click(order.findViewById(R.id.sw_choose));
        waitFor(() -> screen(order).contains("已使用优惠券，减￥50.00") && screen(order).contains("￥ 1230.00"));

        submit(order, R.id.alipay);
        JsonObject placed = lastOrder(1);
        // The order is recorded at the discounted total, the same figure the page showed.
        assertEquals("1230.00", placed.get("total").getAsBigDecimal().toPlainString());
        // Alipay does not pay here; the page closes and opens the pay-fail screen instead.
        waitFor(order::isFinishing);
        assertEquals(CurriculumPayFailActivity.class, next(order).getClass());
        assertEquals("UNPAID", BACKEND.order(placed.get("orderNumber").getAsString()).get("status").getAsString());
        // The course is not bought while the order is unpaid.
        assertFalse(BACKEND.area(OrderRoutes.class).bought(1, 1, 1));

        // Only the payment notice grants the course and marks coupon 2 used.
        assertTrue(BACKEND.payNotice(placed.get("orderNumber").getAsString()));
        assertTrue(BACKEND.area(OrderRoutes.class).bought(1, 1, 1));
        assertTrue(BACKEND.row("coupons", 2).get("usedStatus").getAsBoolean());
    }

    @Test
    public void weChatIsNotInstalledSoTheOrderStaysUnpaid() {
        loggedIn("13800138000");
        Activity order = orderPage(2, 0);
        submit(order, R.id.wxpay);
        // With WeChat missing, the page stays open, yet the order is already recorded, unpaid, at
        // 499.00.
        assertTrue(!order.isFinishing());
        assertEquals("UNPAID", lastOrder(1).get("status").getAsString());
        assertEquals("499.00", lastOrder(1).get("total").getAsBigDecimal().toPlainString());
    }

    @Test
    public void orderWithoutAnAddressIsRefused() {
        loggedIn("13700137000");
        Activity order = orderPage(4, 4);
        // Counts the orders before submitting; the same count afterwards shows that no order was
        // placed for a user without an address.
        int before = BACKEND.table("orders").size();
        submit(order, R.id.alipay);
        assertEquals(before, BACKEND.table("orders").size());
    }

    @Test
    public void aCouponCoveringThePriceTakesTheFreePath() {
        loggedIn("13800138000");
        Activity order = orderPage(3, 0);
        // The coupon covers the whole price of course 3, so the page shows 0.00.
        assertTrue(screen(order), screen(order).contains("￥ 0.00"));
        submit(order, R.id.alipay);
        waitFor(order::isFinishing);
        assertEquals("FREE", lastOrder(1).get("status").getAsString());
        assertTrue(BACKEND.area(OrderRoutes.class).bought(1, 3, 0));
    }

    @Test
    public void anExpiredCouponIsNotApplied() {
        loggedIn("13800138000");
        Activity order = orderPage(5, 0);
        assertTrue(screen(order), screen(order).contains("￥ 699.00"));
        // The expired coupon leaves the full 699.00 and shows no 80 discount.
        assertFalse(screen(order), screen(order).contains("减￥80"));
    }

    @Test
    public void backHomeFromThePayFailPageClosesIt() {
        // The pay-fail screen is started alone, with no extras.
        Activity fail = start(CurriculumPayFailActivity.class);
        click(fail.findViewById(R.id.back_home_page));
        assertTrue(fail.isFinishing());
    }
}
