package com.bribetra.android.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bribetra.android.edu.view.profile.profile_about.ProfileAboutActivity;

import org.junit.Test;

/** J70: the about screen opens with its text (no code path reaches it: started directly, as a server banner could). */
public class J70AboutTest extends ProfileScreensTestBase {

    @Test
    public void aboutScreenOpens() {
        Activity about = start(ProfileAboutActivity.class);
        String seen = screen(about);
        // Passing the screen text as the message prints all of it when either phrase is missing.
        assertTrue(seen, seen.contains("关于我们") && seen.contains("启航在线创建于2011年"));
    }
}
