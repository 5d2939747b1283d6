/*
 * Buys a VIP plan on the purchase screen with the clock fixed by at, then checks the order rows in
 * the backend. The buy button refuses until the agreement box is ticked and a subject is chosen.
 * Paying leaves the order UNPAID and opens the pay-fail screen; only payNotice grants membership.
 * The second test checks that the discount note shows only until its end time.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPayFailActivity;
import com.bribetra.android.edu.view.vip.vip_buy.Vipbuy;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDateTime;
import java.util.List;

/** J56: choose plan and subject, agree, pay with Alipay (unpaid here); only the payment notice grants the VIP. */
public class J56BuyVipTest extends VipTestBase {

    @Test
    public void buyVipStaysUnpaidUntilThePaymentNotice() {
        // The clock is fixed so that the granted expiry can be checked exactly.
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13900139000");
        Activity buy = start(Vipbuy.class);
        String seen = screen(buy);
        assertTrue(seen, seen.contains("VIP年卡") && seen.contains("1980.00"));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) buy.findViewById(R.id.recycle_view)).getAdapter().getItemCount());

        click(buy.findViewById(R.id.tv_buy_now));
        // The checks run in order, agreement before subject, so each toast appears only once the
        // earlier condition is met.
        assertEquals("请阅读并同意《会员服务协议》", toast());
        ((CheckBox) buy.findViewById(R.id.cb_checkstate)).setChecked(true);
        click(buy.findViewById(R.id.tv_buy_now));
        assertEquals("请选择学科", toast());

        click(buy.findViewById(R.id.tv_subjectselect));
        android.app.Dialog sheet = dialog();
        // Row 5 of the subject sheet is the subject the screen then shows as 数学.
        clickRow(sheet.findViewById(R.id.recycler_view), 5);
        click(sheet.findViewById(R.id.rtv_confirm));
        assertTrue(screen(buy), screen(buy).contains("数学"));

        click(buy.findViewById(R.id.tv_buy_now));
        ((AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        assertEquals(MaterialDownloadPayFailActivity.class.getName(), shadowOf(buy).peekNextStartedActivity().getComponent().getClassName());

        // User id 2 is the id the test uses for this logged-in account.
        List<JsonObject> orders = BACKEND.rows("orders", o -> "vip".equals(o.get("kind").getAsString()) && o.get("userId").getAsLong() == 2);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("UNPAID", order.get("status").getAsString());
        // setScale(2) makes the comparison independent of the scale the total was stored with.
        assertEquals("1980.00", order.get("total").getAsBigDecimal().setScale(2).toPlainString());
        assertTrue(BACKEND.rows("vip_users", m -> m.get("userId").getAsLong() == 2).isEmpty());

        // The first notice is accepted and grants the VIP. A second notice for the same order
        // returns false and changes nothing.
        assertTrue(BACKEND.payNotice(order.get("orderNumber").getAsString()));
        assertFalse(BACKEND.payNotice(order.get("orderNumber").getAsString()));
        Activity centre = start(VipIndexCopycurrentActivity.class);
        seen = screen(centre);
        // The expiry shown is one year after the time passed to at.
        assertTrue(seen, seen.contains("数学") && seen.contains("2027-12-13 10:00:00"));
        // Removes the membership and VIP orders so that other tests find this account a non-member
        // again.
        BACKEND.delete("vip_users", m -> m.get("userId").getAsLong() == 2);
        BACKEND.delete("orders", o -> "vip".equals(o.get("kind").getAsString()));
    }

    @Test
    public void discountPriceOnlyWhileItRuns() {
        loggedIn("13900139000");
        // The clock is set on the discount's last day, so the note shows; a day later, the note is
        // gone.
        at(LocalDateTime.of(2027, 1, 31, 12, 0));
        Activity buy = start(Vipbuy.class);
        clickRow(buy.findViewById(R.id.recycle_view), 1);
        assertTrue(screen(buy), screen(buy).contains("注：优惠价格日期截止到2027-01-31 23:59:59"));
        at(LocalDateTime.of(2027, 2, 1, 12, 0));
        buy = start(Vipbuy.class);
        clickRow(buy.findViewById(R.id.recycle_view), 1);
        assertFalse(screen(buy), screen(buy).contains("注：优惠价格日期截止到"));
    }
}
