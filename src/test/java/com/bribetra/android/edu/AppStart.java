package com.bribetra.android.edu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.bribetra.android.edu.view.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the launcher activity under Robolectric with the real Application,
 * against the backend stand-in; prints each screen the app shows with the texts a person sees.
 * A dialog's button is pressed as -Dstart.press=positive|negative says (default positive).
 * Named so that `mvn test` leaves it out; run it with -Dtest=AppStart.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        String press = System.getProperty("start.press", "positive");
        Activity activity = start(SplashActivity.class);
        // At most 10 screens, so activities that keep starting each other still end the walk.
        for (int screens = 0; screens < 10 && activity != null; screens++) {
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + screen(activity));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
                // Both AppCompat and framework AlertDialogs are pressed. Any other dialog is only
                // printed.
                if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                    ((androidx.appcompat.app.AlertDialog) dialog).getButton("negative".equals(press)
                            ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
                } else if (dialog instanceof AlertDialog) {
                    ((AlertDialog) dialog).getButton("negative".equals(press)
                            ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
                }
                settle();
            }
            // next throws when nothing was started. That ends the walk and reports whether the
            // last screen closed itself or waits for input.
            Activity from = activity;
            activity = null;
            try {
                activity = next(from);
            } catch (AssertionError noneStarted) {
                System.out.println("   (" + (from.isFinishing() ? "closed" : "waiting for the user") + ")");
            }
        }
    }
}
