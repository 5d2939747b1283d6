/*
 * Starts the video player with an intent for chapter 502 of course 5 and a start position of 30.
 * It starts playback, moves the system clock forward 90 seconds and pauses the activity. The pause
 * must save a viewing record for chapter 502 with position 120 for user 1, and the test polls for
 * that record because the save is asynchronous.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

/** J20: the player saves the viewing record (position, watched time) when the lesson is left. */
public class J20RecordedLessonTest extends OrderTestBase {

    @Test
    public void leavingTheLessonSavesWhereItStopped() {
        loggedIn("13800138000");
        Intent intent = new Intent().setClassName("com.bribetra.android.edu", CurriculumVideoPlayActivity.class.getName())
                .putExtra("title", "试讲示范课").putExtra("url", "https://media.example/video/v-502.m3u8")
                .putExtra("chapterId", 502L).putExtra("curriculumId", 5L).putExtra("skuId", 0L).putExtra("playPosition", 30);
        ActivityController<CurriculumVideoPlayActivity> c = Robolectric.buildActivity(CurriculumVideoPlayActivity.class, intent).setup();
        StandardGSYVideoPlayer player = c.get().findViewById(R.id.video_player);
        player.startPlayLogic();
        // A start of 30 plus the 90 seconds advanced gives the 120 expected below.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        sleepMs(1100);
        // Pausing the activity is the step that must save the viewing record.
        c.pause();
        waitFor(() -> !BACKEND.rows("viewing_records", r -> r.get("curriculumChapterId").getAsLong() == 502).isEmpty());
        List<JsonObject> recs = BACKEND.rows("viewing_records", r -> r.get("curriculumChapterId").getAsLong() == 502);
        assertEquals(120, recs.get(0).get("playPosition").getAsInt());
        assertEquals(1L, recs.get(0).get("userId").getAsLong());
    }

    private static void sleepMs(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than swallowing the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
