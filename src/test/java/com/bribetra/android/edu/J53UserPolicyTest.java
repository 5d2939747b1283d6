/*
 * Opens the user policy entry from the profile tab and checks the page title, the URL the web view
 * loaded and, fetched directly, the HTML served at that URL.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bribetra.android.edu.view.profile.profile_user_policy.ProfileUserPolicyActivity;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** J53: the profile's user policy entry opens the privacy page in a web view; the page holds the privacy text. */
public class J53UserPolicyTest extends ProfileScreensTestBase {

    @Test
    public void policyPageOpens() throws Exception {
        Activity policy = open(profileTab("13900139000"), R.id.to_user_policy);
        assertEquals(ProfileUserPolicyActivity.class, policy.getClass());
        assertTrue(screen(policy), screen(policy).contains("隐私政策"));
        // Robolectric's WebView shadow records the last URL the activity asked it to load.
        String page = shadowOf((android.webkit.WebView) policy.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The files base URL is joined without a slash, so that property must end with one.
        assertEquals(System.getProperty("edu.files.baseUrl") + "p/link/page/privacy", page);
        assertTrue(new String(fetch(page), StandardCharsets.UTF_8).contains("<h3>用户协议与隐私政策</h3><p>欢迎使用本应用！"));
    }
}
