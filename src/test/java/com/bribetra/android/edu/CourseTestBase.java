package com.bribetra.android.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.main.MainActivity;

import org.junit.Before;

import java.time.LocalDateTime;

/** Helpers of the home and course tab tests: the stand-in's clock at 2026-12-13 12:00, taps on lists and grids. */
public abstract class CourseTestBase extends AppTest {

    @Before
    public void fixClock() {
        // Every test here sees the same fixed date, so answers that depend on the date stay the
        // same on each run.
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
    }

    /** Lets delayed work run (a pull-to-refresh started by code animates before it loads). */
    protected static void later() {
        // Moves the main looper's clock 3 s forward so that delayed work comes due, then waits for
        // what that work posts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        settle();
    }

    /** The main screen of a logged-in user showing the given tab (0 home, 2 courses). */
    protected static MainActivity mainTab(String phone, int tab) {
        loggedIn(phone);
        MainActivity main = start(MainActivity.class);
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.view_pager);
        // With false there is no smooth scroll: the page is shown at once.
        pager.setCurrentItem(tab, false);
        settle();
        return main;
    }

    /** The view of the first fragment of the given class shown by the activity. */
    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        View v = find(activity.getSupportFragmentManager(), type);
        if (v == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return v;
    }

    private static View find(androidx.fragment.app.FragmentManager fm, Class<? extends Fragment> type) {
        // Fragments without a view are passed over. Child managers are searched depth-first, so a
        // fragment nested inside another is found too.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
            View inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The window of the shown dialog fragment of the given class (sheets and pickers). */
    protected static View sheet(FragmentActivity activity, Class<? extends androidx.fragment.app.DialogFragment> type) {
        // Waits until the dialog fragment has created its dialog. The first fragment of that class
        // is the one returned.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f)
                && ((androidx.fragment.app.DialogFragment) f).getDialog() != null));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError();
    }

    /** Taps row i of a list (waiting for it to be there). */
    protected static void tapRow(RecyclerView list, int i) {
        // The row must be laid out, not only present in the adapter. A row off screen makes this
        // time out.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    /** Taps the view with the id inside row i of a list. */
    protected static void tapInRow(RecyclerView list, int i, int id) {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        click(list.findViewHolderForAdapterPosition(i).itemView.findViewById(id));
    }

    /** Taps entry i of a HorizontalGridView (pages of 8). */
    protected static void tapGrid(View grid, int i) {
        // The grid's first child holds one GridView per page of 8. For example, entry 10 is item 2
        // of page 1.
        GridView page = (GridView) ((ViewGroup) ((ViewGroup) grid).getChildAt(0)).getChildAt(i / 8);
        page.performItemClick(null, i % 8, 0);
        settle();
    }

    /** Picks item i of the latest AlertDialog's list. */
    protected static void pickInDialog(int i) {
        // Works with framework and AppCompat dialogs. getChildAt(i) counts only rows that are laid
        // out.
        android.widget.ListView items = dialog() instanceof AlertDialog ? ((AlertDialog) dialog()).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        items.performItemClick(items.getChildAt(i), i, i);
        settle();
    }

    /** The intent of the activity started last (from the activity or, through ActivityUtils, the application). */
    protected static android.content.Intent started(Activity from) {
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        // Each call consumes the intent it returns.
        return i != null ? i : shadowOf(from.getApplication()).getNextStartedActivity();
    }

    protected static Class<?> nextClass(Activity from) {
        // peek leaves the intent in place, so a later next() or started() still gets it.
        android.content.Intent i = shadowOf(from).peekNextStartedActivity();
        return i == null ? null : classOf(i);
    }

    private static Class<?> classOf(android.content.Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
