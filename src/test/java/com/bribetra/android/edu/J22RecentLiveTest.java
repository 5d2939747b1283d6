/*
 * Covers the recent-live list, reached from grid item 0 of the course tab or started directly,
 * with an all tab and a mine tab as separate fragments. For user 1, both lives belong to bought
 * courses; tapping the unbooked one asks whether to book, and confirming starts the booking screen
 * with sku 2. With a booking and the clock past the live's end, its row in both tabs opens the
 * replay of the same room. User 2, who bought neither course, is asked to buy and sees an empty
 * mine tab.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.curriculum.curriculum_appointment.CurriculumAppointmentActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_index.CurriculumIndexFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_live_list.CurriculumLiveAllFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_live_list.CurriculumLiveListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_live_list.CurriculumLiveMeFragment;
import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Test;

/** J22: recent lives (all and mine) from the course tab; an unbooked live offers the booking screen. */
public class J22RecentLiveTest extends CourseTestBase {

    @Test
    public void recentLivesOfferBookingOfTheSession() {
        MainActivity main = mainTab("13800138000", 2);
        tapGrid(fragmentView(main, CurriculumIndexFragment.class).findViewById(R.id.horizontal_grid_view), 0);
        Activity lives = next(main);
        assertTrue(lives instanceof CurriculumLiveListActivity);
        RecyclerView all = fragmentView((FragmentActivity) lives, CurriculumLiveAllFragment.class).findViewById(R.id.recycler_view);
        // today's live of course 4 first, then the one of course 1 on the 20th; both bought
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // Row 1 is the live of course 1, which user 1 has not booked, so the tap asks whether to
        // book.
        tapRow(all, 1);
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("您还未预约课程，是否进行预约？"));
        // The dialog is an androidx AlertDialog, and its positive button confirms the booking.
        click(((androidx.appcompat.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent booking = started(lives);
        assertEquals(CurriculumAppointmentActivity.class.getName(), booking.getComponent().getClassName());
        // The booking screen must receive sku 2, the SKU of that live.
        assertEquals(2L, booking.getLongExtra("skuId", 0));
    }

    @Test
    public void anEndedLiveInBothListsOffersItsReplay() {
        com.google.gson.JsonObject booking = new com.google.gson.JsonObject();
        booking.addProperty("userId", 1);
        booking.addProperty("chapterId", 402);
        // Booking chapter 402 places the live in the mine tab too; the row is deleted by identity
        // at the end.
        BACKEND.insert("course_bookings", booking);
        loggedIn("13800138000");
        // today's live of course 4 ended at 21:00
        at(java.time.LocalDateTime.of(2026, 12, 13, 21, 30));
        FragmentActivity lives = start(CurriculumLiveListActivity.class);
        tapRow(fragmentView(lives, CurriculumLiveAllFragment.class).findViewById(R.id.recycler_view), 0);
        assertEquals("260003", watchReplay());
        tapRow(fragmentView(lives, CurriculumLiveMeFragment.class).findViewById(R.id.recycler_view), 0);
        // The mine tab's row must open the same room's replay as the all tab's row.
        assertEquals("260003", watchReplay());
        BACKEND.delete("course_bookings", k -> k == booking);
    }

    @Test
    public void livesOfCoursesNotBoughtAskToBuy() {
        loggedIn("13900139000");
        Activity lives = start(CurriculumLiveListActivity.class);
        RecyclerView all = fragmentView((FragmentActivity) lives, CurriculumLiveAllFragment.class).findViewById(R.id.recycler_view);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        tapRow(all, 0);
        // For a course that is not bought, the tap raises the pay-to-watch dialog instead of a
        // booking or room.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("该章节为付费课程，如需观看，请购买"));
        // none of them is the user's
        View mine = fragmentView((FragmentActivity) lives, CurriculumLiveMeFragment.class);
        // User 2 has no lives of their own, so the mine tab's adapter holds zero rows.
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
