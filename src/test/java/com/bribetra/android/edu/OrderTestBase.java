package com.bribetra.android.edu;

import com.google.gson.JsonObject;

import org.junit.Before;

import java.time.LocalDateTime;
import java.util.List;

import backend.Backend;

/** Helpers of the order and study tests: the stand-in's clock fixed at 2026-12-13 12:00, last orders. */
public abstract class OrderTestBase extends AppTest {

    @Before
    public void fixClock() {
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
    }

    /** The user's newest order in the stand-in. */
    protected static JsonObject lastOrder(long userId) {
        List<JsonObject> mine = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == userId);
        return mine.get(mine.size() - 1);
    }
}
