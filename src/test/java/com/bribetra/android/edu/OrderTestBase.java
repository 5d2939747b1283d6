package com.bribetra.android.edu;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import backend.Backend;

/** Helpers of the order and study tests: the stand-in's clock fixed at 2026-12-13 12:00, last orders. */
public abstract class OrderTestBase extends AppTest {

    protected static final ZoneId ZONE = ZoneId.systemDefault();

    @Before
    public void fixClock() {
        // blankj's utilities keep the Application of the first test that used them; each test has its own
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        at(LocalDateTime.of(2026, 12, 13, 12, 0));
    }

    @After
    public void realClock() {
        BACKEND.setClock(Clock.systemDefaultZone());
    }

    protected static void at(LocalDateTime time) {
        BACKEND.setClock(Clock.fixed(time.atZone(ZONE).toInstant(), ZONE));
    }

    /** The user's newest order in the stand-in. */
    protected static JsonObject lastOrder(long userId) {
        List<JsonObject> mine = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == userId);
        return mine.get(mine.size() - 1);
    }
}
