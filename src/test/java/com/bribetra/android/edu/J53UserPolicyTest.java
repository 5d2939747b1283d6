package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bribetra.android.edu.view.profile.profile_user_policy.ProfileUserPolicyActivity;

import org.junit.Test;

/** J53: the profile's user policy entry opens the privacy page in a web view. */
public class J53UserPolicyTest extends ProfileScreensTestBase {

    @Test
    public void policyPageOpens() {
        Activity policy = open(profileTab("13900139000"), R.id.to_user_policy);
        assertEquals(ProfileUserPolicyActivity.class, policy.getClass());
        assertTrue(screen(policy), screen(policy).contains("隐私政策"));
        assertEquals("https://www.edu-portal.example/p/link/page/privacy",
                shadowOf((android.webkit.WebView) policy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
