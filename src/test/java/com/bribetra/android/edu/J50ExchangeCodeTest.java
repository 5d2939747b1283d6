/*
 * Redeems exchange codes on the profile's exchange screen and checks both the toast and the rows
 * in the backend's user_curriculums table. Server answers arrive asynchronously and are awaited
 * through their toast. The blank-code refusal is asserted at once.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_exchange_code.ProfileCurriculumExchangeCodeActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_list.ProfileCurriculumListActivity;

import org.junit.Test;

/** J50: a seeded exchange code binds its course to the user once; other codes get the server's message. */
public class J50ExchangeCodeTest extends ProfileScreensTestBase {

    /**
     * Both ids are looked up on the given screen, so it must be the exchange activity; the code is
     * typed first and then confirmed.
     */
    private static void redeem(Activity screen, String code) {
        type(screen.findViewById(R.id.et_exchange), code);
        click(screen.findViewById(R.id.btn_confirm));
    }

    @Test
    public void codeBindsItsCourseOnce() {
        // newUser returns the created account as JSON; its id filters the binding rows below.
        long uid = newUser("13548500001", "code1234").get("id").getAsLong();
        MainActivity main = profileTab("13548500001");
        Activity screen = open(main, R.id.to_exchange);
        assertEquals(ProfileCurriculumExchangeCodeActivity.class, screen.getClass());
        // The code is sent in lower case here and in upper case the second time. The second
        // attempt is reported as used, so codes match regardless of case.
        redeem(screen, "kc2027bs02");
        waitFor(() -> "兑换完成！".equals(toast()));
        assertEquals(1, BACKEND.rows("user_curriculums", u -> u.get("userId").getAsLong() == uid
                && u.get("curriculumId").getAsLong() == 2).size());

        Activity mine = open(main, R.id.my_curriculum);
        assertEquals(ProfileCurriculumListActivity.class, mine.getClass());
        assertTrue(screen(mine), screen(mine).contains("教招笔试教育综合知识精讲班"));

        // the same code a second time
        redeem(screen, "KC2027BS02");
        waitFor(() -> "该兑换码已被使用".equals(toast()));
        // The count now covers all of the user's courses and is still 1, so the repeat bound
        // nothing more.
        assertEquals(1, BACKEND.rows("user_curriculums", u -> u.get("userId").getAsLong() == uid).size());
    }

    @Test
    public void unknownUsedExpiredAndEmptyCodesAreRefused() {
        newUser("13548500002", "code1234");
        Activity screen = open(profileTab("13548500002"), R.id.to_exchange);
        redeem(screen, "KC0000NONE");
        waitFor(() -> "兑换码不存在".equals(toast()));
        redeem(screen, "KC2027ZS04");
        waitFor(() -> "该兑换码已被使用".equals(toast()));
        redeem(screen, "KC2026OLD3");
        waitFor(() -> "该兑换码已过期".equals(toast()));
        // No waitFor here: a blank code is refused in the app before any request is sent.
        redeem(screen, "  ");
        assertEquals("请输入正确的兑换码", toast());
        // None of the four refused attempts bound a course to this user.
        assertTrue(BACKEND.rows("user_curriculums", u -> u.get("userId").getAsLong() == user("13548500002").get("id").getAsLong()).isEmpty());
    }
}
