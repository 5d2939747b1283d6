/*
 * Walks the interview-connection booking flow while the clock is set with at(...), and checks
 * results on screen and in BACKEND's interview_appointments and orders tables. A name must be
 * saved with saveName before bookFirstSlot, because booking without one is refused. One test books
 * with the single remaining time and enters the live room just before the slot starts. The other
 * buys a time, sees the order stay unpaid until a payment notice, books and cancels, and finally
 * finds buying closed after the window.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentDetailActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentDetailPayFailActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentFillinActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentListActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentMineActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDateTime;
import java.util.List;

/** J34: interview connection: save the name first, book a slot with the times bought, my appointments, the live room, buying times. */
public class J34InterviewConnectionTest extends TeacherTestBase {

    /**
     * Logs in, opens the appointment list, waits until its adapter holds the one expected service,
     * taps it, and returns the detail screen once its list has its two items; the waits are needed
     * because both lists fill after their screens start.
     */
    private static Activity detail(String phone) {
        loggedIn(phone);
        Activity list = start(AppointmentListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(screen(list), screen(list).contains("2026下半年教资面试一对一连线"));
        click(row(rows, 0));
        Activity detail = next(list);
        assertEquals(AppointmentDetailActivity.class, detail.getClass());
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recycle_view)).getAdapter().getItemCount() == 2);
        return detail;
    }

    private static View item(Activity detail, int position) {
        return row(detail.findViewById(R.id.recycle_view), position);
    }

    /**
     * The success toast is asserted here, so a caller that books next knows the name was saved
     * first.
     */
    private static void saveName(Activity detail, String name) {
        ((EditText) detail.findViewById(R.id.ed_text)).setText(name);
        click(detail.findViewById(R.id.rtv_submit));
        assertEquals("姓名修改成功", toast());
    }

    /** Books the first free slot of the first day from the detail's first item. */
    private static void bookFirstSlot(Activity detail) {
        // Tapping the booking button of item 0 must start the fill-in screen; row 0 of its time
        // list is the first slot, which the first test expects to be schedule 1.
        click(item(detail, 0).findViewById(R.id.rtv_appointment));
        Activity fill = next(detail);
        assertEquals(AppointmentFillinActivity.class, fill.getClass());
        click(row(fill.findViewById(R.id.recycler_view_time), 0));
        click(fill.findViewById(R.id.btn_confirm));
        assertEquals("预约成功", toast());
    }

    /**
     * Counts only appointments not marked cancelled, so a cancel shows as zero here even if its
     * row stays in the table.
     */
    private static List<JsonObject> bookings(long userId) {
        return BACKEND.rows("interview_appointments", a -> a.get("userId").getAsLong() == userId && !a.get("cancelled").getAsBoolean());
    }

    @Test
    public void saveNameBookSlotAndEnterLiveRoom() {
        // The clock is set a week before the 2026-12-20 09:00 slot that gets booked, at a time
        // when buying is still open.
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
        Activity detail = detail("13800138000");
        assertTrue(texts(item(detail, 0)).contains("您剩余可预约:1次"));
        click(item(detail, 0).findViewById(R.id.rtv_appointment));
        // Booking is refused until a name is saved, even with a time left.
        assertEquals("请先保存预约信息", toast());

        saveName(detail, "李晓明");
        bookFirstSlot(detail);
        assertEquals(1, bookings(1).size());
        assertEquals(1, bookings(1).get(0).get("serviceItemScheduleId").getAsLong());

        // Five minutes before the 09:00 start, the live button of the booking is tapped.
        at(LocalDateTime.of(2026, 12, 20, 8, 55));
        Activity mine = start(AppointmentMineActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("开始时间：2026-12-20 09:00:00"));
        click(row(list, 0).findViewById(R.id.rb_live));
        // LiveSDKWithUI keeps the last room entered; the test waits for it to be room 660001.
        waitFor(() -> LiveSDKWithUI.getLastRoomEntered() != null && LiveSDKWithUI.getLastRoomEntered().getRoomId() == 660001L);
    }

    @Test
    public void timesAreBoughtUnpaidInsideTheWindowAndCancelGivesTimeBack() {
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
        Activity detail = detail("13700137000");
        saveName(detail, "王芳");
        assertTrue(texts(item(detail, 0)).contains("您剩余可预约:0次"));

        click(item(detail, 0).findViewById(R.id.rtv_buy_appointment_times));
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("subject");
        click(sheet.getDialog().findViewById(R.id.rtv_add));
        click(sheet.getDialog().findViewById(R.id.rtv_buy_now));
        ((androidx.appcompat.app.AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        // The payment step starts its next screen asynchronously, so the test waits for the
        // started intent before checking which screen it is.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(AppointmentDetailPayFailActivity.class.getName(), shadowOf(detail).peekNextStartedActivity().getComponent().getClassName());
        // get(0) expects this to be the only interview order of user 3 in the table.
        JsonObject order = BACKEND.rows("orders", o -> "interview".equals(o.get("kind").getAsString()) && o.get("userId").getAsLong() == 3).get(0);
        assertEquals("UNPAID", order.get("status").getAsString());
        assertEquals(199, order.get("total").getAsInt());

        // the provider's notice adds the time; a booking can be cancelled until its slot starts
        assertTrue(BACKEND.payNotice(order.get("orderNumber").getAsString()));
        // The detail screen is opened anew so it reloads the count that the payment notice raised.
        Activity again = detail("13700137000");
        assertTrue(texts(item(again, 0)).contains("您剩余可预约:1次"));
        bookFirstSlot(again);
        Activity mine = start(AppointmentMineActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.rb_cancel));
        assertEquals(0, bookings(3).size());
        // With its one booking cancelled, the list is empty and shows the empty container.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_empty_container).getVisibility());

        // after the buy window times cannot be bought
        at(LocalDateTime.of(2027, 1, 15, 12, 0));
        // In 2027 the same item shows the view for times that can no longer be bought.
        Activity late = detail("13700137000");
        assertEquals(View.VISIBLE, item(late, 0).findViewById(R.id.rtv_notbuy_appointment_times).getVisibility());
    }
}
