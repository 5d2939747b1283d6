package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.FaceCurriculumDetailActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;

import org.junit.Test;

/**
 * J26: attachments download only after purchase (a face course's files and a course's paid chapter, for a user who has not
 * bought them);
 * a bought course's chapter handout downloads from the file host and opens.
 */
public class J26AttachmentsTest extends OrderTestBase {

    @Test
    public void attachmentsNeedThePurchase() throws Exception {
        // This account has not bought face course 1.
        loggedIn("13700137000");
        Activity detail = start(FaceCurriculumDetailActivity.class, new Intent().putExtra("faceCurriculumId", 1L));
        RecyclerView files = listOf(detail, "Attachment");
        click(files.getChildAt(0).findViewById(R.id.rtv_download));
        assertTrue(String.join(" ", texts(dialog().getWindow().getDecorView())).contains("购买后才可下载附件哦~"));
        // Kept so the course page's gate can be shown to be a different dialog.
        Dialog faceGate = dialog();
        // the course detail's paid replay chapter 试讲十分钟全流程, for a user who has not bought the course
        loggedIn("13900139000");
        Activity course = start(CurriculumDetailActivity.class, new Intent().putExtra("curriculumId", 1L));
        waitFor(() -> listOf(course, "CurriculumDetailReplayChapter").getChildCount() > 1);
        View open = listOf(course, "CurriculumDetailReplayChapter").getChildAt(1).findViewById(R.id.rtv_open_file_attachments);
        // The button is visible before purchase; only tapping it is gated.
        assertEquals(View.VISIBLE, open.getVisibility());
        click(open);
        assertNotSame(faceGate, dialog());
        assertTrue(String.join(" ", texts(dialog().getWindow().getDecorView())).contains("购买后才可下载附件哦~"));

        // the study page of a bought course: the replay chapters' handout
        loggedIn("13800138000");
        Activity study = start(ProfileCurriculumStudyActivity.class, new Intent().putExtra("curriculumId", 1L).putExtra("skuId", 2L));
        ((ViewPager) study.findViewById(R.id.view_pager)).setCurrentItem(3);
        settle();
        RecyclerView chapters = listOf(study, "ReplayChapter");
        click(chapters.getChildAt(0).findViewById(R.id.rtv_open_file_attachments));
        // Choosing the handout by name starts its download.
        click(withText(dialog().getWindow().getDecorView(), "结构化面试讲义.pdf"));
        // The opened file must hold exactly the bytes the file host served for chapter 101's
        // handout.
        assertArrayEquals(served("chapter/101/handout.pdf"), opened(study));
    }
}
