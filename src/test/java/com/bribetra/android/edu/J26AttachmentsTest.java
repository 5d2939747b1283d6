package com.bribetra.android.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.FaceCurriculumDetailActivity;

import org.junit.Test;

/** J26: attachments download only after purchase (a face course's files, for a user who has not bought it). */
public class J26AttachmentsTest extends OrderTestBase {

    @Test
    public void attachmentsNeedThePurchase() {
        loggedIn("13700137000");
        Activity detail = start(FaceCurriculumDetailActivity.class, new Intent().putExtra("faceCurriculumId", 1L));
        RecyclerView files = null;
        for (RecyclerView rv : recyclers(detail.getWindow().getDecorView())) {
            if (rv.getAdapter() != null && rv.getAdapter().getClass().getSimpleName().contains("Attachment")) {
                files = rv;
            }
        }
        files.measure(0, 0);
        files.layout(0, 0, 1000, 2000);
        click(files.getChildAt(0).findViewById(R.id.rtv_download));
        assertTrue(String.join(" ", texts(dialog().getWindow().getDecorView())).contains("购买后才可下载附件哦~"));
    }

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
