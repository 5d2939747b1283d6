/*
 * Drives the splash screen through its start-up paths and checks each outcome against the backend
 * and the key-value store. The first test reads the download count before launching, so it can
 * assert that one launch added exactly one. It then agrees to the privacy dialog and follows the
 * flow to login. Next it marks a user as logged in and relaunches, showing that neither the count
 * nor the dialog changes. The other tests cover declining consent, an optional and a forced
 * version update, and a missing network; each restores what it changed in the backend or the
 * connectivity shadow.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import backend.AppRoutes;

import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.splash.SplashActivity;
import com.bribetra.android.edu.view.splash.SplashReconnectActivity;
import com.bribetra.android.edu.view.user.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J01: the start: download count, version check, privacy consent, on to login. */
public class J01StartTest extends AccountTestBase {

    @Test
    public void agreeingToPrivacyLeadsToLogin() {
        // Read before the splash starts, so the later check compares against a baseline instead of
        // a fixed number: a count of 5 must become 6 after one launch.
        long counted = BACKEND.area(AppRoutes.class).downloadCount();
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(dialog().isShowing());
        assertTrue(dialogText(), dialogText().startsWith("欢迎使用文武教师APP"));
        assertEquals(counted + 1, BACKEND.area(AppRoutes.class).downloadCount());

        pressPositive();
        assertTrue(MmkvUtil.getBoolean("splash_privacy_dialog_has_showed", false));
        // Agreeing must also set up the static database handle, not only store the consent flag.
        assertTrue(ApplicationContext.sRealm != null);
        Activity login = next(splash);
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(screen(login), screen(login).contains("登录"));

        // a later start counts no download and asks no more: a logged-in user goes straight on
        loggedIn("13800138000");
        // Holds whichever dialog is current before the relaunch; assertSame afterwards proves the
        // second start opened no new dialog, because the stored consent flag skips the privacy
        // prompt.
        Dialog before = dialog();
        SplashActivity again = start(SplashActivity.class);
        assertSame(before, dialog());
        assertEquals(counted + 1, BACKEND.area(AppRoutes.class).downloadCount());
        // With a logged-in user the splash starts the main screen, not login, and the test reads
        // the started intent without launching it.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        pressNegative();
        assertTrue(splash.isFinishing());
        // Declining must start no activity and leave the consent flag unset, so the prompt returns
        // on the next launch.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(MmkvUtil.getBoolean("splash_privacy_dialog_has_showed", false));
    }

    @Test
    public void newerVersionIsOfferedAndAForcedOneCannotBeSkipped() {
        AppRoutes app = BACKEND.area(AppRoutes.class);
        // Publishes version code 2 as optional; the finally block deletes every version above 1,
        // so other tests see no update offer.
        app.publishVersion(2, "1.1.0", false);
        try {
            SplashActivity splash = start(SplashActivity.class);
            assertTrue(dialogText(), dialogText().contains("发现新版本 1.1.0") && dialogText().contains("取消"));
            click(withText(dialog().getWindow().getDecorView(), "取消"));
            assertTrue(dialogText(), dialogText().contains("您选择了取消更新此版本"));
            pressPositive();
            // Cancelling stores the refused version code, and the privacy dialog follows as on a
            // normal start.
            assertEquals(2, MmkvUtil.getInt("ignoreAppVersionUpdate", 0));
            assertTrue(dialogText(), dialogText().startsWith("欢迎使用文武教师APP"));

            app.publishVersion(3, "2.0.0", true);
            start(SplashActivity.class);
            assertTrue(dialogText(), dialogText().contains("发现新版本 2.0.0") && !dialogText().contains("取消"));
            // The forced update stops the flow before consent, so the flag is still unset.
            assertFalse(MmkvUtil.getBoolean("splash_privacy_dialog_has_showed", false));
        } finally {
            BACKEND.delete("app_versions", v -> v.get("versionCode").getAsInt() > 1);
        }
    }

    @Test
    public void withoutNetworkTheReconnectScreenTakesOver() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm.getActiveNetworkInfo();
        // The current network is saved first so it can be put back, which lets the second retry
        // succeed.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(splash.isFinishing());
        SplashReconnectActivity reconnect = (SplashReconnectActivity) next(splash);
        click(reconnect.findViewById(R.id.tv_click_reconncet));
        // A retry while still offline starts nothing and leaves the reconnect screen open.
        assertNull(shadowOf(reconnect).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(active);
        click(reconnect.findViewById(R.id.tv_click_reconncet));
        assertEquals(SplashActivity.class, next(reconnect).getClass());
        assertTrue(reconnect.isFinishing());
    }
}
