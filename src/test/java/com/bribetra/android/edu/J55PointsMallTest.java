/*
 * Drives the points mall for two seeded accounts: sign-in, exchanging goods, the list of the
 * user's exchanges, the logistics page and confirming receipt. Points are read from the total
 * label after each step, and exchanges are checked in the backend's points_exchanges table. The
 * helper mall logs in, opens the mall and waits for its goods; exchange taps a row's button and
 * confirms the dialog.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.Integralshopping.IntegralLogisticsDetailActivity;
import com.bribetra.android.edu.view.Integralshopping.IntegralMineActivity;
import com.bribetra.android.edu.view.Integralshopping.IntegralShoppingIndexActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** J55: daily sign-in, exchanging goods for points (address used), my exchanges, logistics and receipt. */
public class J55PointsMallTest extends TeacherTestBase {

    /**
     * The mall is started directly with a pic_head_url extra, as the profile entry does. The wait
     * makes sure the goods are in the list before any row is tapped.
     */
    private static Activity mall(String phone) {
        loggedIn(phone);
        Activity mall = start(IntegralShoppingIndexActivity.class, new Intent().putExtra("pic_head_url", "avatar/x.png"));
        waitFor(() -> ((RecyclerView) mall.findViewById(R.id.recycle_view)).getAdapter().getItemCount() > 0);
        return mall;
    }

    private static String points(Activity mall) {
        return ((TextView) mall.findViewById(R.id.tv_totalscore)).getText().toString();
    }

    /** Taps 兑换 on the goods and confirms in the dialog. */
    private static void exchange(Activity mall, int position) {
        // row gives the item view at that position. The confirm dialog must already be showing
        // when dialog() is called.
        click(row(mall.findViewById(R.id.recycle_view), position).findViewById(R.id.rtv_exchange));
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.rtv_confirm));
    }

    /**
     * Returns every exchange of one user id; the first test takes the last row as the one just
     * made.
     */
    private static List<JsonObject> exchanges(long userId) {
        return BACKEND.rows("points_exchanges", e -> e.get("userId").getAsLong() == userId);
    }

    @Test
    public void signInExchangeAndConfirmReceipt() {
        Activity mall = mall("13800138000");
        // The seeded balance; the screen also shows the name and text of the account's address.
        assertEquals("800", points(mall));
        assertEquals(3, ((RecyclerView) mall.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        assertTrue(screen(mall), screen(mall).contains("王小明") && screen(mall).contains("北京市北京市建国路88号2单元501"));

        click(mall.findViewById(R.id.rtv_checkin));
        assertEquals(View.VISIBLE, mall.findViewById(R.id.rtv_hascheck).getVisibility());
        // A sign-in adds 10 points: 800 becomes 810.
        assertEquals("810", points(mall));

        exchange(mall, 0);
        assertEquals("兑换成功", toast());
        // The first goods costs 500: 810 − 500 = 310. The row stores the address with id 1, the
        // one shown on the mall.
        assertEquals("310", points(mall));
        JsonObject made = exchanges(1).get(exchanges(1).size() - 1);
        assertEquals("教资笔试真题汇编(纸质)", made.get("goodsName").getAsString());
        assertEquals(1, made.getAsJsonObject("userAddr").get("addrId").getAsLong());

        click(mall.findViewById(R.id.tv_my_exchange));
        Activity mine = next(mall);
        assertEquals(IntegralMineActivity.class, mine.getClass());
        RecyclerView list = mine.findViewById(R.id.recycle_view);
        // Two rows: the new exchange at position 0 and a delivered one at position 1. Only the
        // delivered one offers receipt confirmation.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View delivered = row(list, 1);
        assertEquals(View.VISIBLE, delivered.findViewById(R.id.rtv_confirm_receipt).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rtv_confirm_receipt).getVisibility());

        click(delivered.findViewById(R.id.rtv_View_logistics));
        Activity logistics = next(mine);
        assertEquals(IntegralLogisticsDetailActivity.class, logistics.getClass());
        String seen = screen(logistics);
        assertTrue(seen, seen.contains("已签收") && seen.contains("顺丰速运") && seen.contains("SF1400000000001")
                && seen.contains("【北京】已揽收"));
        click(logistics.findViewById(R.id.rtv_confirm));
        // Confirming on the logistics page sets the delivered exchange, row 1, to RECEIVED and
        // hides the button.
        assertEquals(PointsState.RECEIVED, BACKEND.row("points_exchanges", 1).get("dvyStatus").getAsInt());
        assertEquals(View.GONE, logistics.findViewById(R.id.rtv_confirm).getVisibility());
    }

    @Test
    public void signInOnceADayAndNotEnoughPoints() {
        Activity mall = mall("13900139000");
        assertEquals("30", points(mall));
        click(mall.findViewById(R.id.rtv_checkin));
        assertEquals("40", points(mall));
        // a second sign-in the same day is refused and counts nothing
        click(mall.findViewById(R.id.rtv_checkin));
        assertEquals("今日已签到", toast());
        // Reopening the mall reloads from the backend, so the 40 points and the signed-in marker
        // show that the sign-in was stored.
        Activity again = mall("13900139000");
        assertEquals("40", points(again));
        assertEquals(View.VISIBLE, again.findViewById(R.id.rtv_hascheck).getVisibility());

        // 50 points for the e-book: refused; the delivered book needs an address first
        exchange(again, 1);
        assertEquals("积分不足", toast());
        exchange(again, 0);
        assertEquals("请填写收货地址", toast());
        // Neither refused exchange stored a row or took points.
        assertEquals(0, exchanges(2).size());
        assertEquals("40", points(again));
    }

    /** The delivery state the stand-in gives an exchange whose receipt the user confirmed. */
    private static final class PointsState {
        /**
         * Compared with dvyStatus in the backend row after receipt is confirmed.
         */
        static final int RECEIVED = 5;
    }
}
