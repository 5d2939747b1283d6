package com.bribetra.android.edu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;

import java.time.LocalDateTime;
import java.util.List;

import backend.Backend;

/** Helpers of the order and study tests: the stand-in's clock fixed at 2026-12-13 12:00, last orders. */
public abstract class OrderTestBase extends AppTest {

    @Before
    public void fixClock() {
        // Runs before each test, so the times the backend writes and compares are fixed.
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
    }

    /** The user's newest order in the stand-in. */
    protected static JsonObject lastOrder(long userId) {
        List<JsonObject> mine = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == userId);
        // If the user has no orders, get(-1) throws IndexOutOfBoundsException.
        return mine.get(mine.size() - 1);
    }

    /** The screen's list whose adapter is named with the given word, laid out so that its rows can be tapped. */
    protected static RecyclerView listOf(Activity screen, String adapterWord) {
        // If no list matches, find gives null and measure below throws NullPointerException.
        RecyclerView list = find(screen.getWindow().getDecorView(), adapterWord);
        list.measure(0, 0);
        // measure(0, 0) is unspecified; the 1000 x 2000 layout creates only the rows that fit.
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static RecyclerView find(View v, String adapterWord) {
        // Search is depth-first, so the first list whose adapter's simple name contains the word
        // wins.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getClass().getSimpleName().contains(adapterWord)) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) v).getChildAt(i), adapterWord);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
