package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.bribetra.android.edu.view.vip.vip_material_download.VipMaterialPackageDownloadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J65: the SVIP's material packages over all subjects; a file not uploaded yet is not downloaded, one that is opens. */
public class J65VipMaterialPackagesTest extends VipTestBase {

    @Test
    public void svipBrowsesPackagesOfAllSubjects() throws Exception {
        // the user agreed to the privacy policy earlier (the libraries are started); a PDF reader is installed
        ((ApplicationContext) RuntimeEnvironment.getApplication()).initLibs();
        // Opening a downloaded PDF needs an installed app that handles it.
        pdfReaderInstalled();
        loggedIn("13700137000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.ll_container_supervip_materialdownload_bishi));
        Activity materials = next(centre);
        assertEquals(VipMaterialPackageDownloadActivity.class, materials.getClass());
        String seen = screen(materials);
        assertTrue(seen, seen.contains("综合素质") && seen.contains("综合素质高频考点汇编.pdf") && seen.contains("综合素质真题（待上传）"));
        // Row 2 is the package still waiting for upload. Tapping it gives only a toast and starts
        // no download.
        clickRow(materials.findViewById(R.id.recycle_view), 2);
        assertEquals("该文件暂不存在", toast());
        // a package that is there downloads from the file host and opens
        clickRow(materials.findViewById(R.id.recycle_view), 0);
        // The opened file must match the hosted one byte for byte.
        assertArrayEquals(served("vip/zhsz-kaodian.pdf"), opened(materials));
    }
}
