package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.bribetra.android.edu.view.vip.vip_material_download.VipMaterialPackageDownloadActivity;

import org.junit.Test;

/** J57: the VIP centre by membership; every entry checks the chosen subject's expiry (J65 behind one entry). */
public class J57VipCentreTest extends VipTestBase {

    @Test
    public void vipOpensMaterialsOfValidSubjectAndRefusesExpiredOne() {
        // This account is an ordinary VIP in 综合素质 until 2030-12-31, and in 语文 until its expiry.
        loggedIn("13800138000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        String seen = screen(centre);
        assertTrue(seen, seen.contains("综合素质") && seen.contains("2030-12-31 23:59:59") && seen.contains("李晓明"));
        // an ordinary VIP sees the VIP block and the buy button, none of the SVIP entries or the to-do box
        assertTrue(seen, seen.contains("资料下载") && seen.contains("立即购买VIP") && !seen.contains("VIP信息") && !seen.contains("复习待办"));

        click(centre.findViewById(R.id.ll_container_normalvip_materialdownload_bishi));
        Activity materials = next(centre);
        assertEquals(VipMaterialPackageDownloadActivity.class, materials.getClass());
        seen = screen(materials);
        // Materials are limited to the chosen subject, so another subject's file must not appear.
        assertTrue(seen, seen.contains("综合素质高频考点汇编.pdf") && seen.contains("综合素质作文素材.pdf") && !seen.contains("初中数学"));

        // switch to 语文, whose membership ran out on 2026-06-30
        click(centre.findViewById(R.id.cl_container_select_subject));
        Dialog sheet = dialog();
        // Row 1 of the subject sheet is 语文.
        clickRow(sheet.findViewById(R.id.recycler_view), 1);
        click(sheet.findViewById(R.id.btn_selected_confirm));
        assertTrue(screen(centre), screen(centre).contains("已过期"));
        click(centre.findViewById(R.id.ll_container_normalvip_materialdownload_bishi));
        assertEquals("该学科已过期", toast());
        // The refused entry starts no screen.
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void svipSeesSuperLayoutWithToDoItems() {
        // This account is an SVIP until 2031-03-31.
        loggedIn("13700137000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        String seen = screen(centre);
        assertTrue(seen, seen.contains("SVIP") && seen.contains("2031-03-31 23:59:59"));
        assertTrue(seen, seen.contains("VIP信息") && seen.contains("复习待办") && !seen.contains("立即购买VIP"));
        RecyclerView todo = centre.findViewById(R.id.recycler_view);
        // two seeded to-do items and this month's staff rating
        assertEquals(3, todo.getAdapter().getItemCount());
    }
}
