/*
 * Seeds a viewing record for user 1 on chapter 502 of course 5, with position and length both
 * 1200, then opens the study record screen and expects the chapter title 试讲示范课. The row is
 * inserted before the screen starts, so its first load includes it, and the test does not delete
 * it afterwards.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bribetra.android.edu.view.curriculum.curriculum_video_progress_record.CurriculumVideoProgressRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** J25: the study record lists the chapters the user watched, newest first, with the progress. */
public class J25StudyRecordTest extends OrderTestBase {

    @Test
    public void watchedChaptersAreListed() {
        loggedIn("13800138000");
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", 1);
        rec.addProperty("curriculumId", 5);
        rec.addProperty("skuId", 0);
        rec.addProperty("curriculumChapterId", 502);
        rec.addProperty("playPosition", 1200);
        rec.addProperty("playLength", 1200);
        rec.addProperty("createTime", "2026-12-12 20:00:00");
        rec.addProperty("updateTime", "2026-12-12 20:20:00");
        BACKEND.insert("viewing_records", rec);
        Activity records = start(CurriculumVideoProgressRecordActivity.class);
        String seen = screen(records);
        assertTrue(seen, seen.contains("试讲示范课"));
    }
}
