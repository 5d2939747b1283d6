/*
 * Exercises the cart for user 2 in three ways: adding a course from its detail and refusing a
 * duplicate, checking out from the cart screen, and turning two cart courses into one order. The
 * inCart helper writes cart rows straight into the backend. The cartWith helper opens the cart,
 * waits for the expected row count and taps tv_total_number, after which the tests wait for a
 * started activity or a dialog. The @After hook deletes every cart row of user 2, so each test
 * starts with an empty cart. The order test also removes the purchase rows it creates, so courses
 * 2 and 5 are unbought again for later tests.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_agreement.CurriculumAgreementActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_cart.CurriculumCartActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import backend.OrderRoutes;

/**
 * J16: a course goes into the cart from its detail (the badge counts it); the same course again is
 * refused; the cart screen checks out to the agreement, and a delisted course in it is refused; the
 * checked-out courses make one order.
 */
public class J16CartTest extends CourseTestBase {

    @After
    public void emptyCart() {
        BACKEND.delete("carts", c -> c.get("userId").getAsLong() == 2);
    }

    /**
     * Opens the buy dialog and picks 加入购物车 there; the duplicate check in addToCartOnceOnly calls
     * this a second time.
     */
    private static void addFromDetail(Activity d) {
        click(d.findViewById(R.id.btn_buy));
        click(withText(dialog().getWindow().getDecorView(), "加入购物车"));
    }

    @Test
    public void addToCartOnceOnly() {
        loggedIn("13900139000");
        Activity d = start(CurriculumDetailActivity.class, new Intent().putExtra("curriculumId", 3L));
        TextView badge = d.findViewById(R.id.rtv_cart_number);
        // Waits for both the visible buy button and a badge of 0, so the add starts from a known
        // empty cart.
        waitFor(() -> d.findViewById(R.id.btn_buy).getVisibility() == View.VISIBLE && "0".contentEquals(badge.getText()));
        addFromDetail(d);
        waitFor(() -> "1".contentEquals(badge.getText()));
        assertEquals("加入购物车成功", toast());
        // The only cart row of user 2 must name course 3, the course opened.
        assertEquals(3L, BACKEND.rows("carts", c -> c.get("userId").getAsLong() == 2).get(0).get("curriculumId").getAsLong());

        addFromDetail(d);
        waitFor(() -> "该课程已在购物车中".equals(toast()));
        // There is still one row, so the duplicate was refused without a second insert, and the
        // badge below stays at 1.
        assertEquals(1, BACKEND.rows("carts", c -> c.get("userId").getAsLong() == 2).size());
        assertEquals("1", badge.getText().toString());
    }

    /**
     * Waits for the adapter to exist as well as for the count, because the list may not have its
     * adapter when the screen starts.
     */
    private static Activity cartWith(int items) {
        Activity cart = start(CurriculumCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == items);
        click(cart.findViewById(R.id.tv_total_number));
        return cart;
    }

    /**
     * Inserts a cart row for user 2 directly; skuId 0 is used for courses checked out without a
     * SKU.
     */
    private static void inCart(long curriculumId, long skuId) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", 2L);
        row.addProperty("curriculumId", curriculumId);
        row.addProperty("skuId", skuId);
        BACKEND.insert("carts", row);
    }

    @Test
    public void cartChecksOutUnlessACourseIsDelisted() {
        loggedIn("13900139000");
        inCart(4, 4);
        Activity cart = cartWith(1);
        // The started activity can be recorded on the application or on the activity itself, so
        // both queues are peeked.
        waitFor(() -> org.robolectric.Shadows.shadowOf(cart.getApplication()).peekNextStartedActivity() != null
                || org.robolectric.Shadows.shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals(CurriculumAgreementActivity.class, next(cart).getClass());

        // A second row for course 4 with sku 5 makes the checkout fail with the
        // expired-or-delisted dialog instead of opening the agreement.
        inCart(4, 5);
        cartWith(2);
        waitFor(() -> dialog() != null && dialog().isShowing()
                && texts(dialog().getWindow().getDecorView()).contains("有课程已过期或者下架，请移除重新提交!"));
    }

    @Test
    public void coursesWithoutSkusCheckOutAsOneOrder() {
        loggedIn("13900139000");
        inCart(2, 0);
        inCart(5, 0);
        Activity cart = cartWith(2);
        waitFor(() -> org.robolectric.Shadows.shadowOf(cart.getApplication()).peekNextStartedActivity() != null
                || org.robolectric.Shadows.shadowOf(cart).peekNextStartedActivity() != null);
        Activity agreement = next(cart);
        click(agreement.findViewById(R.id.rtv_next));
        Activity order = next(agreement);
        String seen = screen(order);
        // Both course titles appear, with 2 items and a combined total of 1298.00.
        assertTrue(seen, seen.contains("教招笔试教育综合知识精讲班") && seen.contains("教资面试结构化+试讲特训营")
                && seen.contains("2 件") && seen.contains("￥ 1298.00"));
        ((CheckBox) order.findViewById(R.id.cb_protocol)).setChecked(true);
        ((RadioButton) order.findViewById(R.id.alipay)).setChecked(true);
        click(order.findViewById(R.id.btn_submit));
        waitFor(order::isFinishing);

        // Cart orders are told apart by their items field, and the last one in the list is taken
        // as the order just placed.
        List<JsonObject> orders = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == 2 && o.has("items"));
        String number = orders.get(orders.size() - 1).get("orderNumber").getAsString();
        assertEquals("1298.00", BACKEND.order(number).get("total").getAsBigDecimal().toPlainString());
        // Placing the order must empty user 2's cart.
        assertTrue(BACKEND.rows("carts", c -> c.get("userId").getAsLong() == 2).isEmpty());
        // Both courses count as bought with sku 0 only after the payment notice.
        BACKEND.payNotice(number);
        assertTrue(BACKEND.area(OrderRoutes.class).bought(2, 2, 0) && BACKEND.area(OrderRoutes.class).bought(2, 5, 0));
        // Deletes these purchase rows so that later tests see courses 2 and 5 unbought by user 2.
        BACKEND.delete("user_curriculums", u -> u.get("userId").getAsLong() == 2 && List.of(2L, 5L).contains(u.get("curriculumId").getAsLong()));
    }
}
