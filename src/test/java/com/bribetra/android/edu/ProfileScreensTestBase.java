package com.bribetra.android.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bribetra.android.edu.view.main.MainActivity;

/** Helpers of the profile job tests J48, J50, J52-J54, J68, J70: the screens the profile tab opens. */
public abstract class ProfileScreensTestBase extends ProfileTestBase {

    /** Taps an entry of the profile tab and opens the screen it started. */
    protected static Activity open(MainActivity main, int entryId) {
        click(profile(main).findViewById(entryId));
        return next(main);
    }

    /** The class name of the screen the activity started last (without opening it), or null. */
    protected static String started(Activity from) {
        // Takes the intent off Robolectric's list, so a second call won't return it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An intent with no component set throws NullPointerException here.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
