package com.bribetra.android.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.practice.practice_index.PracticeIndexFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDateTime;
import java.util.List;

/** Helpers of the practice and mock-exam tests: the stand-in's clock, the practice tab, taps and the stand-in's rows. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public abstract class PracticeTestBase extends AppTest {

    @Before
    public void fixClock() {
        // Runs before each test, so the backend's dates and expiries are fixed.
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
    }

    /** The practice tab (tab 1 of the main screen) of a logged-in user, as its fragment's view. */
    protected static View practiceTab(String phone) {
        loggedIn(phone);
        MainActivity main = start(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Tab 1 is practice; false skips the scroll animation so settle() finds the page in place.
        pager.setCurrentItem(1, false);
        settle();
        // Found by type, so this does not depend on the tag the pager gave the fragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PracticeIndexFragment) {
                View v = f.getView();
                // Returns only after the practice list has rows from the backend.
                waitFor(() -> ((RecyclerView) v.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
                return v;
            }
        }
        // Reached when the practice fragment was never created.
        throw new AssertionError("no practice tab");
    }

    /** The activity a tap on the view opens. */
    protected static Activity open(View view) {
        click(view);
        // The view's context must be the Activity itself; a wrapped context fails this cast.
        return next((Activity) view.getContext());
    }

    protected static void tapRow(RecyclerView list, int i) {
        // A row gets a view holder only once it is laid out; a row off screen needs scrolling
        // first.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    protected static void tapInRow(RecyclerView list, int i, int id) {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        click(list.findViewHolderForAdapterPosition(i).itemView.findViewById(id));
    }

    /** Taps option i (A = 0) of a question whose options are rows [circle, text] in the container. */
    protected static void choose(ViewGroup options, int i) {
        // Child 0 of option row i is the circle, so the tap goes to it, not to the row.
        click(((ViewGroup) options.getChildAt(i)).getChildAt(0));
    }

    /** Picks item i of the latest AlertDialog's list. */
    protected static void pickInDialog(int i) {
        android.app.Dialog d = dialog();
        // The dialog must be a framework or an AndroidX AlertDialog; any other type fails the
        // cast.
        android.widget.ListView list = d instanceof AlertDialog ? ((AlertDialog) d).getListView()
                : ((androidx.appcompat.app.AlertDialog) d).getListView();
        // getChildAt counts the visible rows, so item i must be on screen; its position is passed
        // as the id too.
        list.performItemClick(list.getChildAt(i), i, i);
        settle();
    }

    /** Presses the positive button of the latest AlertDialog. */
    protected static void confirmDialog() {
        android.app.Dialog d = dialog();
        // BUTTON_POSITIVE is the DialogInterface constant, so it serves both dialog types.
        View ok = d instanceof AlertDialog ? ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE);
        click(ok);
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own), waiting for one to show. */
    protected static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A toast with a custom view has no text of its own, so the texts of its view are joined.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", texts(t.getView()));
    }

    protected static List<JsonObject> rows(String table, long userId) {
        // Rows without a userId are skipped instead of failing getAsLong.
        return BACKEND.rows(table, r -> r.has("userId") && r.get("userId").getAsLong() == userId);
    }

    /** A call to the stand-in as the user (for a test's own set-up), answering the envelope. */
    protected static JsonObject call(long userId, String method, String path, String json) {
        try {
            // edu.api.baseUrl must be set; the Authorization value is the token BACKEND issues for
            // the user.
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(System.getProperty("edu.api.baseUrl") + path))
                    .header("Authorization", BACKEND.login(userId)).header("Content-Type", "application/json");
            // Any method but POST is sent as GET; a POST with null JSON sends an empty body.
            b = "POST".equals(method) ? b.POST(HttpRequest.BodyPublishers.ofString(json == null ? "" : json)) : b.GET();
            String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
            // Any failure, including a body that is not a JSON object, ends as an AssertionError.
            return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static boolean started(Activity from, Class<?> type) {
        // peek leaves the intent in Robolectric's list for a later getNextStartedActivity.
        android.content.Intent i = shadowOf(from).peekNextStartedActivity();
        return i != null && type.getName().equals(i.getComponent().getClassName());
    }
}
