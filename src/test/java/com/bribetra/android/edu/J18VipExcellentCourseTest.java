/*
 * A VIP user goes from the VIP centre's written excellent-course entry through the course list,
 * the course detail at the member price of 299, the agreement and the order form, then submits
 * with Alipay selected. The backend must then hold exactly one UNPAID order carrying
 * vipClassicCourseId, and the course counts as bought only after the payment notice. The test
 * deletes that order and the purchase row at the end so it can run again. A second test opens the
 * list with other extras and expects an SVIP-only refusal toast.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.bribetra.android.edu.view.curriculum.curriculum_agreement.CurriculumAgreementActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_submit_order.CurriculumSubmitOrderActivity;
import com.bribetra.android.edu.view.vip.vip_ExcellentCourse.VipCourseListIndexActivity;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import backend.OrderRoutes;

/** J18: a VIP buys a written excellent course at the member price; unpaid until the payment notice. */
public class J18VipExcellentCourseTest extends VipTestBase {

    @Test
    public void vipOrdersCourseAtMemberPrice() {
        loggedIn("13800138000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.cl_bishi_excellentcourse));
        Activity list = next(centre);
        assertEquals(VipCourseListIndexActivity.class, list.getClass());
        assertTrue(screen(list), screen(list).contains("教招笔试教育综合知识精讲班"));
        // Row 0 is the course whose title was checked just above.
        clickRow(list.findViewById(R.id.recycle_view), 0);
        Activity detail = next(list);
        assertEquals(CurriculumDetailActivity.class, detail.getClass());
        // The detail screen must show the member price.
        assertTrue(screen(detail), screen(detail).contains("299"));
        // Here btn_select_sku leads directly to the agreement screen.
        click(detail.findViewById(R.id.btn_select_sku));
        Activity agreement = next(detail);
        assertEquals(CurriculumAgreementActivity.class, agreement.getClass());
        click(agreement.findViewById(R.id.rtv_next));
        Activity order = next(agreement);
        assertEquals(CurriculumSubmitOrderActivity.class, order.getClass());
        assertTrue(screen(order), screen(order).contains("￥ 299.00"));

        ((CheckBox) order.findViewById(R.id.cb_protocol)).setChecked(true);
        ((RadioButton) order.findViewById(R.id.alipay)).setChecked(true);
        click(order.findViewById(R.id.btn_submit));
        List<JsonObject> placed = BACKEND.rows("orders", o -> o.has("vipClassicCourseId") && o.get("userId").getAsLong() == 1);
        // A leftover VIP order from an earlier run would break this count, which is why the test
        // deletes such orders at the end.
        assertEquals(1, placed.size());
        JsonObject o = placed.get(0);
        assertEquals("UNPAID", o.get("status").getAsString());
        // compareTo ignores scale, so a stored 299.00 still equals 299.
        assertEquals(0, o.get("total").getAsBigDecimal().compareTo(new java.math.BigDecimal("299")));
        OrderRoutes orders = BACKEND.area(OrderRoutes.class);
        // Before the payment notice, course 2 must not count as bought for user 1.
        assertTrue(!orders.bought(1, 2, 0));
        assertTrue(BACKEND.payNotice(o.get("orderNumber").getAsString()));
        assertTrue(orders.bought(1, 2, 0));
        BACKEND.delete("user_curriculums", u -> u.get("userId").getAsLong() == 1 && u.get("curriculumId").getAsLong() == 2);
        // Removes every order that carries vipClassicCourseId, not only the one placed here.
        BACKEND.delete("orders", x -> x.has("vipClassicCourseId"));
    }

    @Test
    public void svipOffersRefusedToVip() {
        loggedIn("13800138000");
        start(VipCourseListIndexActivity.class, new Intent().putExtra("type", 3).putExtra("status", 2).putExtra("titlename", "面试精品课"));
        // The refusal appears as soon as the list opens, with no interaction.
        assertEquals("该课程仅限SVIP会员购买", toast());
    }
}
