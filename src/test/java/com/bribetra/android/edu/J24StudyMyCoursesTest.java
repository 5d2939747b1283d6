/*
 * Runs the my-courses screens under Robolectric against the shared BACKEND: each test logs in,
 * seeds or reuses rows, starts an activity and checks rendered text, started intents and backend
 * state. Robolectric does not lay views out on its own, so each test measures and lays out a
 * RecyclerView before it reads or taps its rows. The recyclers helper walks the window's view tree
 * so a test can find a list that has no known id. The first test builds one long path: the course
 * list, the study page, a chapter tap, and then the player built from the captured intent.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.bribetra.android.edu.model.curriculum.BizUserCurriculumAndSkuRelationVo;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_list.ProfileCurriculumListActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_list.ProfileCurriculumListFragment;
import com.bribetra.android.edu.view.profile.profile_curriculum_list.ProfileFaceCurriculumListFragment;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * J24 / J20: my courses (an expired one marked and closed, the face course with its SKU); the study
 * page of a bought course with its expiry; a replay chapter plays and its viewing record resumes.
 */
public class J24StudyMyCoursesTest extends OrderTestBase {

    @Test
    public void studyAndWatchAChapter() {
        loggedIn("13800138000");
        // The seeded viewing record for chapter 501 holds position 600, and the player intent
        // checked further down must carry that same 600 as playPosition.
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", 1);
        rec.addProperty("curriculumId", 5);
        rec.addProperty("curriculumChapterId", 501);
        rec.addProperty("playPosition", 600);
        rec.addProperty("updateTime", "2026-12-12 20:00:00");
        BACKEND.insert("viewing_records", rec);
        // Binds course 7 to user 1 so the list has a course whose validity is over; the row is
        // removed again before the first row is tapped.
        JsonObject expired = new JsonObject();
        expired.addProperty("userId", 1);
        expired.addProperty("curriculumId", 7);
        expired.addProperty("bindTime", "2026-09-20 10:00:00");
        BACKEND.insert("user_curriculums", expired);
        Activity mine = start(com.bribetra.android.edu.view.profile.profile_curriculum_list.ProfileCurriculumListActivity.class);
        assertTrue(screen(mine), screen(mine).contains("2027教师招聘面试全程班"));
        RecyclerView rows = null;
        // Keeps the first RecyclerView with a non-empty adapter, because the rows == null test
        // stops later matches from replacing it. For example, with an empty list followed by two
        // filled ones, rows ends up as the first filled list.
        for (RecyclerView rv : recyclers(mine.getWindow().getDecorView())) {
            rows = rows == null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : rows;
        }
        // Measuring and laying out in a 1000 by 2000 box attaches the rows, so that
        // findViewByPosition and getChildAt return views instead of null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // course 7 expired on 2026-11-30: marked, and a tap opens nothing
        int at = 0;
        // Finds course 7's adapter position by id rather than assuming an order, which depends on
        // course 7 being among the items.
        while (((BizUserCurriculumAndSkuRelationVo) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(at)).getCurriculumId() != 7) {
            at++;
        }
        View row = rows.getLayoutManager().findViewByPosition(at);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_state).getVisibility());
        click(row);
        // Both the activity and the application are checked, since a tap could start a screen from
        // either context.
        assertNull(org.robolectric.Shadows.shadowOf(mine).peekNextStartedActivity());
        assertNull(org.robolectric.Shadows.shadowOf(mine.getApplication()).peekNextStartedActivity());
        // The delete matches by reference, so only the seeded object is removed and rows with
        // equal content stay.
        BACKEND.delete("user_curriculums", u -> u == expired);
        click(rows.getChildAt(0));
        assertEquals(ProfileCurriculumStudyActivity.class, next(mine).getClass());
        // the face course's row shows its SKU
        RecyclerView face = CourseTestBase.fragmentView((androidx.fragment.app.FragmentActivity) mine, ProfileFaceCurriculumListFragment.class)
                .findViewById(R.id.recycler_view);
        face.measure(0, 0);
        face.layout(0, 0, 1000, 2000);
        assertEquals("小班，线上", ((TextView) face.getChildAt(0).findViewById(R.id.tv_sku)).getText().toString());

        // Course 1 with SKU 2 is a bought course whose study page shows its expiry line; course 5
        // with SKU 0, below, must show the title without any expiry line.
        Activity valid = start(ProfileCurriculumStudyActivity.class, new Intent().putExtra("curriculumId", 1L).putExtra("skuId", 2L));
        assertTrue(screen(valid), screen(valid).contains("此课程有效期至2027-12-31"));

        Activity study = start(ProfileCurriculumStudyActivity.class, new Intent().putExtra("curriculumId", 5L).putExtra("skuId", 0L));
        String seen = screen(study);
        assertTrue(seen, seen.contains("教资面试结构化+试讲特训营") && !seen.contains("此课程有效期至"));
        androidx.viewpager.widget.ViewPager pager = study.findViewById(R.id.view_pager);
        // The chapter list is taken from the pager's last child, which is taken to be the page
        // attached when tab 3 was selected.
        pager.setCurrentItem(3);
        settle();
        RecyclerView chapters = (RecyclerView) pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.recycler_view);
        // Chapters load asynchronously, so the test waits until exactly two are in the adapter
        // before laying them out.
        waitFor(() -> chapters.getAdapter().getItemCount() == 2);
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1000, 2000);
        click(chapters.getChildAt(0));
        waitFor(() -> org.robolectric.Shadows.shadowOf(study).peekNextStartedActivity() != null);
        Intent play = org.robolectric.Shadows.shadowOf(study).getNextStartedActivity();
        assertEquals(CurriculumVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://media.example/video/v-501.m3u8", play.getStringExtra("url"));

        assertEquals(600, play.getIntExtra("playPosition", -1));
        // Gives the captured intent an explicit package and class so Robolectric can build the
        // player from it; setup runs the activity up to resumed.
        play.setClassName("com.bribetra.android.edu", CurriculumVideoPlayActivity.class.getName());
        CurriculumVideoPlayActivity player = Robolectric.buildActivity(CurriculumVideoPlayActivity.class, play).setup().get();
        assertTrue(player.findViewById(R.id.video_player) != null);
    }

    @Test
    public void anEndedLiveInTheReplayTabEntersItsReplay() {
        loggedIn("13800138000");
        // Fixes the clock so course 1's live counts as ended and is listed among the replays.
        at(java.time.LocalDateTime.of(2026, 12, 13, 12, 0));
        Activity study = start(ProfileCurriculumStudyActivity.class, new Intent().putExtra("curriculumId", 1L).putExtra("skuId", 2L));
        RecyclerView replays = null;
        for (RecyclerView rv : recyclers(study.getWindow().getDecorView())) {
            // Picks the list whose adapter class name contains "Replay"; if several match, the
            // last one found wins.
            replays = rv.getAdapter() != null && rv.getAdapter().getClass().getSimpleName().contains("Replay") ? rv : replays;
        }
        replays.measure(0, 0);
        // The taller 4000 box gives enough room for the last chapter row to be attached and
        // tappable.
        replays.layout(0, 0, 1000, 4000);
        // The token is read before the tap, and the wait below compares references, so any newly
        // set token ends the wait.
        String before = PBRoomUI.getLastToken();
        // the live of September, last of course 1's chapters, is among the replays
        click(replays.getChildAt(replays.getChildCount() - 1));
        waitFor(() -> PBRoomUI.getLastToken() != before);
        assertEquals("260002", PBRoomUI.getLastRoomId());
    }

    @Test
    public void myCoursesRecreatedKeepEachTabsNav() {
        loggedIn("13800138000");
        // An explicit component lets the ActivityController recreate the activity the way the
        // system would.
        Intent intent = new Intent().setClassName("com.bribetra.android.edu", ProfileCurriculumListActivity.class.getName());
        org.robolectric.android.controller.ActivityController<ProfileCurriculumListActivity> mine =
                Robolectric.buildActivity(ProfileCurriculumListActivity.class, intent).setup();
        settle();
        // Recreation destroys the activity and restores its fragments, so the check below sees the
        // restored tab fragment, which must keep its own nav filter.
        mine.recreate();
        settle();
        // the first tab (教师招聘, nav 2) lists its one course again, not every course
        RecyclerView rows = CourseTestBase.fragmentView(mine.get(), ProfileCurriculumListFragment.class).findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * Depth-first and parent before children, so lists nested inside other lists are collected
     * too; a plain View gives an empty list.
     */
    private static java.util.List<RecyclerView> recyclers(android.view.View v) {
        java.util.List<RecyclerView> out = new java.util.ArrayList<>();
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(recyclers(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
