/*
 * Checks the profile's version check against the backend's app_versions table. With only the
 * installed version, it opens the no-update screen. After a newer version is published, it opens
 * the update screen, confirms the dialog and expects an install intent for the downloaded apk. The
 * published row is removed in finally.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.AppRoutes;

import com.bribetra.android.edu.view.check_version.NoupdateVersionActivity;
import com.bribetra.android.edu.view.check_version.UpdateVersionActivity;
import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** J52: the profile's version check: up to date, or a newer version offered and its apk downloaded. */
public class J52CheckVersionTest extends ProfileScreensTestBase {

    /** Taps 版本更新 once the tab has the stand-in's version. */
    private static Activity checkVersion(MainActivity main) {
        // The tap is repeated inside waitFor because a tap made before the version has loaded
        // starts nothing. peekNextStartedActivity leaves the intent queued, so next(main) can
        // still take it.
        waitFor(() -> {
            click(profile(main).findViewById(R.id.to_check_version));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return next(main);
    }

    @Test
    public void upToDateThenANewerVersionIsDownloaded() throws Exception {
        Activity same = checkVersion(profileTab("13900139000"));
        assertEquals(NoupdateVersionActivity.class, same.getClass());
        waitFor(() -> screen(same).contains("当前版本V1.0.0"));

        // The API base URL property is joined here with a leading slash.
        String apkUrl = System.getProperty("edu.api.baseUrl") + "/p/app/apk/edu-1.1.0.apk";
        // Version code 2 lies above the only code the cleanup keeps, so the next check offers an
        // update.
        BACKEND.area(AppRoutes.class).publishVersion(2, "1.1.0", false, apkUrl);
        try {
            Activity update = checkVersion(profileTab("13900139000"));
            assertEquals(UpdateVersionActivity.class, update.getClass());
            waitFor(() -> screen(update).contains("V1.1.0"));
            assertTrue(screen(update), screen(update).contains("新增练习模块章节刷题"));

            // Update now opens a confirm dialog that names the new version; its upgrade button
            // starts the download.
            click(update.findViewById(R.id.rtv_update_now));
            assertTrue(dialogText(), dialogText().contains("发现新版本 1.1.0"));
            click(withText(dialog().getWindow().getDecorView(), "升级"));
            // The install intent is started only after the download completes, hence the wait.
            waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
            Intent install = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The intent's data URI points at a local file. Its fixed name and its content show
            // that the apk was downloaded from apkUrl.
            File apk = new File(install.getData().getPath());
            assertEquals("edu_update_tmp.apk", apk.getName());
            assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("edu 1.1.0"));
        } finally {
            // Runs whether or not the assertions pass. It removes every version above code 1, so
            // later tests again see no update.
            BACKEND.delete("app_versions", v -> v.get("versionCode").getAsInt() > 1);
        }
    }
}
