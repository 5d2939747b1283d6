/*
 * Each test inserts a live-chapter booking for user 1, logs in, opens the study page of a bought
 * course on its live tab and taps the first chapter. It moves the system clock with at() to decide
 * the outcome: before the opening window nothing opens, inside it the live room opens, and after
 * the live has ended the replay opens. A chapter whose start is still far ahead shows the 您来早啦
 * dialog. Each test deletes its own booking row by identity at the end.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDateTime;

/** J21: a booked live chapter of a bought course opens the live room only within its time. */
public class J21LiveLessonTest extends OrderTestBase {

    /**
     * Builds a new study page for every tap, so the chapter list reflects the clock at the moment
     * of the tap.
     */
    private static void tapLiveChapter(long curriculumId, long skuId) {
        click(liveChapters(curriculumId, skuId).getChildAt(0));
    }

    /** The laid-out live chapter list of the study page of a bought course. */
    private static RecyclerView liveChapters(long curriculumId, long skuId) {
        Activity study = start(ProfileCurriculumStudyActivity.class, new Intent().putExtra("curriculumId", curriculumId).putExtra("skuId", skuId));
        ViewPager pager = study.findViewById(R.id.view_pager);
        // Page 2 of the pager holds the live chapters, and settle lets its fragment attach before
        // the search below.
        pager.setCurrentItem(2);
        settle();
        RecyclerView chapters = null;
        // The pager can keep several pages attached, each with a recycler_view. The one that has
        // items and whose adapter class name contains Live is taken, and the last match wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView rv = pager.getChildAt(i).findViewById(R.id.recycler_view);
            if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0
                    && rv.getAdapter().getClass().getSimpleName().contains("Live")) {
                chapters = rv;
            }
        }
        // Measuring with zero (unspecified) specs and laying out gives the list its children, so
        // getChildAt(0) returns the first chapter row. If no list matched, chapters is still null
        // here.
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1000, 2000);
        return chapters;
    }

    /** User 13800138000, logged in, has booked live chapter 402 of course 4; the booking is returned. */
    private static JsonObject bookedLive() {
        JsonObject booking = new JsonObject();
        booking.addProperty("userId", 1);
        booking.addProperty("chapterId", 402);
        BACKEND.insert("course_bookings", booking);
        loggedIn("13800138000");
        return booking;
    }

    @Test
    public void theRoomOpensFromHalfAnHourBeforeTheStart() {
        JsonObject booking = bookedLive();

        // With the clock not yet moved, the tap must leave the last entered room unchanged.
        Object before = LiveSDKWithUI.getLastRoomEntered();
        tapLiveChapter(4, 3);
        assertSame(before, LiveSDKWithUI.getLastRoomEntered());

        at(LocalDateTime.of(2026, 12, 13, 18, 40));
        tapLiveChapter(4, 3);
        // Inside the window the tap enters a room, which must carry room id 260003 and user 1's id
        // as its user number.
        waitFor(() -> LiveSDKWithUI.getLastRoomEntered() != before);
        assertEquals(260003L, LiveSDKWithUI.getLastRoomEntered().getRoomId());
        assertEquals("1", LiveSDKWithUI.getLastRoomEntered().getUserNumber());
        // Compares by identity, so only the row inserted by this test is removed.
        BACKEND.delete("course_bookings", k -> k == booking);
    }

    @Test
    public void aLiveThatEndsWhileItsListIsOpenOffersItsReplay() {
        JsonObject booking = bookedLive();
        // the list is opened while the live is on; it has ended (21:00) by the tap
        at(LocalDateTime.of(2026, 12, 13, 20, 30));
        // The list is built while the live is on, and the clock then moves past its end, so the
        // outcome depends on the time of the tap, not the time the list loaded.
        RecyclerView chapters = liveChapters(4, 3);
        at(LocalDateTime.of(2026, 12, 13, 21, 30));
        click(chapters.getChildAt(0));
        assertEquals("260003", watchReplay());
        BACKEND.delete("course_bookings", k -> k == booking);
    }

    @Test
    public void tooEarlyForTheLiveRoom() {
        JsonObject booking = new JsonObject();
        booking.addProperty("userId", 1);
        booking.addProperty("chapterId", 104);
        BACKEND.insert("course_bookings", booking);
        loggedIn("13800138000");
        // Chapter 104 of course 1 is booked, but tapping it must show the early-arrival dialog
        // instead of entering a room.
        tapLiveChapter(1, 2);
        waitFor(() -> dialog() != null && dialog().isShowing());
        assertTrue(String.join(" ", texts(dialog().getWindow().getDecorView())).contains("您来早啦"));
        BACKEND.delete("course_bookings", k -> k == booking);
    }
}
