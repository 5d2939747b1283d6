/*
 * Walks an SVIP user from the VIP centre to the VIP course list and to the watch record list,
 * checking the shown rows against seeded data. screen(...) collects the visible text so titles and
 * their order can be asserted. Tapping the first course must open the study page with curriculumId
 * 1. A second test reads the two teacher slots of the first course row.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.bribetra.android.edu.view.vip.vip_curriculum.VipCurriculumActivity;
import com.bribetra.android.edu.view.vip.vip_curriculum_video_progress_record.VipCurriculumVideoProgressrecordActivity;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;

import org.junit.Test;

/** J59: the SVIP's VIP courses and watch record, each opening the course's study page. */
public class J59VipCoursesTest extends VipTestBase {

    @Test
    public void svipOpensVipCourseAndWatchRecord() {
        // The account logged in here is the seeded SVIP user.
        loggedIn("13700137000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.ll_container_supervip_curriculum_bishi));
        Activity courses = next(centre);
        assertEquals(VipCurriculumActivity.class, courses.getClass());
        String seen = screen(courses);
        assertTrue(seen, seen.contains("2027教师招聘面试全程班") && seen.contains("2027上半年教资笔试全科班"));
        clickRow(courses.findViewById(R.id.recycle_view), 0);
        Activity study = next(courses);
        assertEquals(ProfileCurriculumStudyActivity.class, study.getClass());
        // getLongExtra falls back to 0, so a missing extra fails the check as 0 rather than
        // throwing.
        assertEquals(1L, study.getIntent().getLongExtra("curriculumId", 0));

        // The centre activity is still in use after the course pages, so next(centre) now returns
        // the screen started by this second tap.
        click(centre.findViewById(R.id.ll_container_supervip_cvideorecord_bishi));
        Activity record = next(centre);
        assertEquals(VipCurriculumVideoProgressrecordActivity.class, record.getClass());
        seen = screen(record);
        // newest first: the maths chapter watched to the end, then the interview chapter half-way
        assertTrue(seen, seen.indexOf("小学数学教学设计") < seen.indexOf("结构化面试答题框架") && seen.contains("2026-11-20 20:45:00"));
    }

    @Test
    public void eachTeacherOfAVipCourseShowsInItsOwnSlot() {
        loggedIn("13700137000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.ll_container_supervip_curriculum_bishi));
        View course = rowAt(next(centre).findViewById(R.id.recycle_view), 0);
        // tv_miaoshu1 and tv_miaoshu2 each hold one teacher's name, so the two teachers must not
        // be joined in one view.
        assertEquals("刘洋", ((TextView) course.findViewById(R.id.tv_miaoshu1)).getText().toString());
        assertEquals("周海", ((TextView) course.findViewById(R.id.tv_miaoshu2)).getText().toString());
    }
}
