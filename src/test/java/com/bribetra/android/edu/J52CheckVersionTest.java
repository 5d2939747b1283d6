package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.AppRoutes;

import com.bribetra.android.edu.view.check_version.NoupdateVersionActivity;
import com.bribetra.android.edu.view.check_version.UpdateVersionActivity;
import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Test;

import java.io.File;

/** J52: check the version from the profile tab; a newer one is downloaded through the updater. */
public class J52CheckVersionTest extends ProfileTestBase {

    @Test
    public void sameVersionSaysUpToDate() {
        MainActivity main = profileTab("13900139000");
        settle();
        click(profile(main).findViewById(R.id.to_check_version));
        NoupdateVersionActivity none = (NoupdateVersionActivity) next(main);
        waitFor(() -> "当前版本V1.0.0".equals(((TextView) none.findViewById(R.id.tv_currentversion)).getText().toString()));
    }

    @Test
    public void newerVersionIsDownloadedAndOpenedForInstall() {
        BACKEND.area(AppRoutes.class).publishVersion(2, "1.1.0", false,
                System.getProperty("edu.api.baseUrl") + "/p/app/apk/edu-1.1.0.apk");
        try {
            MainActivity main = profileTab("13900139000");
            settle();
            click(profile(main).findViewById(R.id.to_check_version));
            UpdateVersionActivity update = (UpdateVersionActivity) next(main);
            waitFor(() -> "V1.1.0".equals(((TextView) update.findViewById(R.id.tv_find_newversion)).getText().toString()));
            click(update.findViewById(R.id.rtv_update_now));
            assertTrue(dialogText(), dialogText().contains("发现新版本 1.1.0"));
            click(withText(dialog().getWindow().getDecorView(), "升级"));
            waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
            Intent install = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(install.getData().getPath());
            assertEquals("edu_update_tmp.apk", apk.getName());
            assertTrue(apk.length() > 0);
        } finally {
            BACKEND.delete("app_versions", v -> v.get("versionCode").getAsInt() > 1);
        }
    }
}
