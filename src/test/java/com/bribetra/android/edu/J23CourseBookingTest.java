/*
 * Opens the booking screen with a sku id, whose remaining count shown in
 * tv_curriculum_appointment_left_times comes from the backend. The test saves a contact name and
 * mobile, sets a count in a session row and submits. Sku 2 starts with 2 left and session 104 has
 * one seat: the first booking lowers the count to 1 and adds one booking row, and a second attempt
 * is refused with a full dialog that leaves both unchanged. Sku 3 has 0 left, so submitting gives
 * a toast and creates no booking.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_appointment.CurriculumAppointmentActivity;

import org.junit.Test;

/** J23: booking course sessions: contact, sessions, the remaining count; a full session; none left. */
public class J23CourseBookingTest extends CourseTestBase {

    private static void setCount(RecyclerView rows, int row, String count) {
        // A row's view holder exists only after the list has laid it out, so the count is typed
        // into it only after the wait.
        waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null);
        ((EditText) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_appointment_count)).setText(count);
    }

    @Test
    public void bookSessionUntilItIsFull() {
        loggedIn("13800138000");
        Activity booking = start(CurriculumAppointmentActivity.class, new Intent().putExtra("skuId", 2L));
        TextView left = booking.findViewById(R.id.tv_curriculum_appointment_left_times);
        waitFor(() -> "2".contentEquals(left.getText()));
        assertTrue(screen(booking), screen(booking).contains("直播：面试真题串讲"));

        ((EditText) booking.findViewById(R.id.et_appointment_user_name)).setText("李华");
        ((EditText) booking.findViewById(R.id.et_appointment_user_mobile)).setText("13800138000");
        click(booking.findViewById(R.id.rtv_save_user_info));
        // The contact row for user 1 must exist in the backend before the sessions are filled in.
        waitFor(() -> !BACKEND.rows("course_booking_contacts", k -> k.get("userId").getAsLong() == 1).isEmpty());

        RecyclerView rows = booking.findViewById(R.id.recycler_view);
        setCount(rows, 0, "1");
        click(booking.findViewById(R.id.rtv_submit_appointment));
        // A successful booking lowers the remaining count from 2 to 1.
        waitFor(() -> "1".contentEquals(left.getText()));
        assertEquals(1, BACKEND.rows("course_bookings", k -> k.get("userId").getAsLong() == 1 && k.get("chapterId").getAsLong() == 104).size());

        // the session had one seat: a second one is refused by the stand-in
        setCount(rows, 0, "2");
        click(booking.findViewById(R.id.rtv_submit_appointment));
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("直播：面试真题串讲预约名额已满"));
        // The refused attempt adds no booking row and leaves the count at 1.
        assertEquals(1, BACKEND.rows("course_bookings", k -> k.get("userId").getAsLong() == 1 && k.get("chapterId").getAsLong() == 104).size());
        assertEquals("1", left.getText().toString());
    }

    @Test
    public void noBookingLeft() {
        loggedIn("13800138000");
        Activity booking = start(CurriculumAppointmentActivity.class, new Intent().putExtra("skuId", 3L));
        TextView left = booking.findViewById(R.id.tv_curriculum_appointment_left_times);
        waitFor(() -> "0".contentEquals(left.getText()));
        ((EditText) booking.findViewById(R.id.et_appointment_user_name)).setText("李华");
        ((EditText) booking.findViewById(R.id.et_appointment_user_mobile)).setText("13800138000");
        click(booking.findViewById(R.id.rtv_save_user_info));
        // This test does not wait for the contact save before setting the count.
        setCount(booking.findViewById(R.id.recycler_view), 0, "1");
        click(booking.findViewById(R.id.rtv_submit_appointment));
        // The toast is read without a wait: with 0 left, a count of 1 already exceeds the total
        // remaining.
        assertEquals("您当前的预约次数总和已超过课程总剩余次数！", toast());
        // No booking row may exist for chapter 402 after the refusal.
        assertEquals(0, BACKEND.rows("course_bookings", k -> k.get("chapterId").getAsLong() == 402).size());
    }
}
