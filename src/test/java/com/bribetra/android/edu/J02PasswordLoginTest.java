/*
 * Exercises password login end to end. A valid phone and password store a token and the phone,
 * finish the login screen and open the main screen. Each of the four pages is then selected and
 * waited on until a known text appears. Next the test checks the press-back-twice-to-exit rule by
 * advancing the main looper's clock. A second test walks three refusals in turn: an empty phone, a
 * wrong password and a disabled account. It confirms that no token is stored and that login stays
 * open.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.user.login.LoginActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J02: log in with phone and password; the four main tabs open with the stand-in's data. */
public class J02PasswordLoginTest extends AccountTestBase {

    @Test
    public void passwordLoginOpensTheFourTabs() {
        LoginActivity login = start(LoginActivity.class);
        type(login.findViewById(R.id.et_phone_number), "13800138000");
        type(login.findViewById(R.id.et_password), "study123");
        click(login.findViewById(R.id.btn_login));
        assertFalse(MmkvUtil.getString("token", "").isEmpty());
        assertEquals("13800138000", MmkvUtil.getString("phone", ""));

        Activity main = next(login);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(login.isFinishing());
        CommonTabLayout tabs = main.findViewById(R.id.indicator);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("我的", tabs.getTitleView(3).getText().toString());
        String[] expected = {"2027年上半年中小学教师资格考试笔试报名公告", "教育法律法规", "全部教招", "李晓明"};
        for (int tab = 0; tab < 4; tab++) {
            // The tab strip and the pager are separate widgets, so both are moved; the page's
            // fragment must exist before its texts are read.
            tabs.setCurrentTab(tab);
            pager.setCurrentItem(tab, false);
            String want = expected[tab];
            // The lambda needs an effectively final value, so the loop index is copied.
            int t = tab;
            waitFor(() -> texts(page(main, t)).contains(want));
        }
        waitFor(() -> texts(page(main, 3)).contains("您的VIP有效期至2030-12-31 23:59:59"));

        // back once asks for a second press; after two seconds a press asks again (a second press
        // within them would end the process)
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // 2100 ms is just past the window; clearing the toast shadow makes the next check read the
        // new toast, not the earlier one.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void wrongInputOrPasswordKeepsTheUserOnLogin() {
        LoginActivity login = start(LoginActivity.class);
        // With no phone typed the check runs on the device, so the toast is there at once and
        // needs no waiting.
        click(login.findViewById(R.id.btn_login));
        assertEquals("手机号码不正确！", toast());

        type(login.findViewById(R.id.et_phone_number), "13800138000");
        type(login.findViewById(R.id.et_password), "wrong-pass");
        click(login.findViewById(R.id.btn_login));
        // Refusals from the server arrive asynchronously, hence waitFor instead of a direct
        // assertion.
        waitFor(() -> "账号或密码错误".equals(toast()));

        type(login.findViewById(R.id.et_phone_number), "13600136000");
        type(login.findViewById(R.id.et_password), "locked01");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "账号已被禁用，请联系客服".equals(toast()));

        assertTrue(MmkvUtil.getString("token", "").isEmpty());
        assertFalse(login.isFinishing());
    }

    private static View page(Activity main, int tab) {
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which by
        // default equals the position, so tab 2 is found as "f2".
        Fragment f = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("f" + tab);
        return f.getView();
    }
}
