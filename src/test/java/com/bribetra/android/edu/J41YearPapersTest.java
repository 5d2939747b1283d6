/*
 * Checks the past-year paper list and its purchase gates for users 1 and 2, using the orders table
 * and the year API as evidence. yearList(phone) opens the list from the practice tab once both
 * papers are loaded; J42 reuses it. One test buys the locked paper, sees it stay unpaid until the
 * payment notice, then downloads and opens its attachment. Another shows that a VIP user gets no
 * order, and the last filters to an area with no paper.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.practice.practice_year_attachment_list.PracticeYearAttachmentListActivity;
import com.bribetra.android.edu.view.practice.practice_year_pay_fail.PracticeYearPayFailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** J41: past-year papers by category; free, VIP-free and bought gates; buying (unpaid until the payment notice); attachments. */
public class J41YearPapersTest extends PracticeTestBase {

    static Activity yearList(String phone) {
        View tab = practiceTab(phone);
        Activity list = open(tab.findViewById(R.id.ll_practice_year_container));
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycle_view)).getAdapter().getItemCount() == 2);
        settle();
        return list;
    }

    @Test
    public void buyingStaysUnpaidUntilTheNoticeThenAttachmentsOpen() throws Exception {
        Activity list = yearList("13900139000");
        String seen = screen(list);
        assertTrue(seen, seen.contains("教师资格证") && seen.contains("免费") && seen.contains("￥6.00") && seen.contains("128人已购买"));
        RecyclerView papers = list.findViewById(R.id.recycle_view);

        // Row 1 holds paper 2, the paid one: its attachments are refused before buying, and buying
        // it makes an order of 6.00.
        tapInRow(papers, 1, R.id.btn_download_attachment);
        assertEquals("请先购买试卷!", toast());

        tapInRow(papers, 1, R.id.btn_buy);
        // The first entry of the payment dialog is picked; in this test it leads to the pay-fail
        // screen.
        pickInDialog(0);
        waitFor(() -> started(list, PracticeYearPayFailActivity.class));
        List<JsonObject> orders = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == 2 && "year".equals(o.get("kind").getAsString()));
        // The newest year order of user 2 is the one just made.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("6.00", order.get("total").getAsBigDecimal().toPlainString());
        assertEquals("UNPAID", order.get("status").getAsString());
        // While the order is unpaid, the API gives the same refusal as the screen.
        assertEquals("请先购买试卷!", call(2, "GET", "/mp/practice/year/yearPaperAttachment/2", null).get("message").getAsString());

        assertTrue(BACKEND.payNotice(order.get("orderNumber").getAsString()));
        Activity again = yearList("13900139000");
        RecyclerView now = again.findViewById(R.id.recycle_view);
        assertEquals(View.VISIBLE, now.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_show).getVisibility());
        tapInRow(now, 1, R.id.btn_download_attachment);
        Activity attachments = next(again);
        assertEquals(PracticeYearAttachmentListActivity.class, attachments.getClass());
        waitFor(() -> screen(attachments).contains("2025上综合素质真题及解析"));
        // it downloads from the file host, then opens
        pdfReaderInstalled();
        RecyclerView files = attachments.findViewById(R.id.recycler_view);
        tapInRow(files, 0, R.id.btn_download);
        waitFor(() -> files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_show).getVisibility() == View.VISIBLE);
        tapInRow(files, 0, R.id.btn_show);
        // The bytes handed to the viewer must equal the file served for paper 2.
        assertArrayEquals(served("year/2/paper.pdf"), opened(attachments));
    }

    @Test
    public void aVipOfTheSubjectGetsThePaperFree() {
        Activity list = yearList("13800138000");
        assertTrue(screen(list), screen(list).contains("VIP免费"));
        int before = BACKEND.table("orders").size();
        // User 1, whose list shows the VIP-free label, gets a refusal message from the pay
        // endpoint for paper 2 instead of a new order.
        assertEquals("该试卷免费，无需购买", call(1, "POST", "/mp/practice/year/aliPay", "{\"paperId\":2}").get("message").getAsString());
        assertEquals(before, BACKEND.table("orders").size());
    }

    @Test
    public void aFilterWithNoPapersEmptiesTheList() {
        Activity list = yearList("13900139000");
        click(list.findViewById(R.id.tv_area));
        // Walks the picker dialog's content view: its first child, then that child's third child,
        // holds the wheels, and the first wheel picks the area; this path depends on the dialog's
        // layout.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        NumberPicker areas = (NumberPicker) wheels.getChildAt(0);
        areas.setValue(1);                                    // 北京: no paper of this category
        // NumberPicker.setValue does not notify its listener, so the change from 0 to 1 is fed to
        // the listener by hand.
        shadowOf(areas).getOnValueChangeListener().onValueChange(areas, 0, 1);
        click(withText(dialog().getWindow().getDecorView(), "确认"));
        RecyclerView papers = list.findViewById(R.id.recycle_view);
        waitFor(() -> papers.getAdapter().getItemCount() == 0);
    }
}
