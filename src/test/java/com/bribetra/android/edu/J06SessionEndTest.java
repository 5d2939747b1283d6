/*
 * Covers three ways a session ends. In the first, the backend ends the session before the main
 * screen starts, so its first request is refused with a prompt that leads to login. The profile
 * helper logs a user in, opens the main screen and moves the pager to the fourth page. Logout and
 * account deletion are driven from there, and each must clear the stored token.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.user.login.LoginActivity;

import org.junit.Test;

/** J06: the session ends: the server's 50012 asks for a new login; log out and log off from the profile tab. */
public class J06SessionEndTest extends AccountTestBase {

    private static MainActivity profileTab(String phone) {
        loggedIn(phone);
        MainActivity main = start(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Page 3 is the profile; settle lets its fragment be created before callers look it up by
        // the tag "f3".
        pager.setCurrentItem(3, false);
        settle();
        return main;
    }

    private static View profile(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("f3");
        return f.getView();
    }

    @Test
    public void endedSessionAsksForANewLogin() {
        loggedIn("13900139000");
        // Ends this user's session on the backend by id, so the token the app holds is no longer
        // accepted.
        BACKEND.logout(user("13900139000").get("id").getAsLong());
        MainActivity main = start(MainActivity.class);
        waitFor(() -> dialog() != null && dialog().isShowing());
        // The expected text lists title, message and button in order, so the whole dialog is
        // matched at once.
        assertEquals("提示 | 请重新登录 | 确定", dialogText());
        pressPositive();
        assertEquals(LoginActivity.class, next(main).getClass());
    }

    @Test
    public void logOutReturnsToLogin() {
        MainActivity main = profileTab("13700137000");
        waitFor(() -> texts(profile(main)).contains("王芳"));
        click(profile(main).findViewById(R.id.rtv_logout));
        Activity login = next(main);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(MmkvUtil.getString("token", "").isEmpty());
    }

    @Test
    public void logOffDeletesTheAccountAfterTwoConfirmations() {
        newUser("13511112222", "bye12345");
        MainActivity main = profileTab("13511112222");
        waitFor(() -> texts(profile(main)).contains("用户2222"));

        click(profile(main).findViewById(R.id.to_log_off));
        // The positive button on this first prompt backs out: the account still exists afterwards.
        pressPositive();
        assertNotNull(user("13511112222"));

        click(profile(main).findViewById(R.id.to_log_off));
        assertTrue(dialogText(), dialogText().contains("危险操作！您确定要注销此账号吗？"));
        // On these two prompts the negative button is the one that goes ahead, so deletion needs
        // two negative presses.
        pressNegative();
        assertTrue(dialogText(), dialogText().contains("再次确定要注销账号吗？"));
        pressNegative();
        waitFor(() -> dialogText().contains("您的账号已完成注销！"));
        assertNull(user("13511112222"));
        assertTrue(MmkvUtil.getString("token", "").isEmpty());
        pressPositive();
        LoginActivity login = (LoginActivity) next(main);

        type(login.findViewById(R.id.et_phone_number), "13511112222");
        type(login.findViewById(R.id.et_password), "bye12345");
        click(login.findViewById(R.id.btn_login));
        // After deletion the old credentials are refused like any wrong password, and the screen
        // stays open.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }
}
