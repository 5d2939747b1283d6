/*
 * Tests the forgotten-password flow. A user is created with a known password, and the reset screen
 * is given the backend's captcha and SMS code before a new password is submitted. The first test
 * then logs in with the old password and expects a refusal. It logs in with the new one and
 * expects the main screen. The second test submits a code that cannot match, then checks that the
 * stored password is unchanged and that the screen stays open.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.AccountRoutes;

import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.user.login.LoginActivity;
import com.bribetra.android.edu.view.user.login_reset_password.LoginResetPasswordActivity;

import org.junit.Test;

/** J05: reset the password from the login screen with the image captcha and an SMS code. */
public class J05ResetPasswordTest extends AccountTestBase {

    @Test
    public void newPasswordWorksAndTheOldOneIsRefused() {
        newUser("13522223333", "oldpass1");
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_forget_password));
        LoginResetPasswordActivity reset = (LoginResetPasswordActivity) next(login);
        waitFor(() -> BACKEND.area(AccountRoutes.class).lastCaptchaCode() != null);
        type(reset.findViewById(R.id.et_phone_number), "13522223333");
        type(reset.findViewById(R.id.et_img_valid_code), BACKEND.area(AccountRoutes.class).lastCaptchaCode());
        click(reset.findViewById(R.id.btn_get_verify_code));
        waitFor(() -> "短信已发送".equals(toast()));

        type(reset.findViewById(R.id.et_verify_code), BACKEND.smsCode("13522223333"));
        type(reset.findViewById(R.id.et_password), "newpass9");
        type(reset.findViewById(R.id.et_re_password), "newpass9");
        // The submit button on this screen carries the btn_register id.
        click(reset.findViewById(R.id.btn_register));
        waitFor(() -> dialog() != null && dialogText().contains("修改成功！"));
        pressPositive();
        LoginActivity again = (LoginActivity) next(reset);

        type(again.findViewById(R.id.et_phone_number), "13522223333");
        type(again.findViewById(R.id.et_password), "oldpass1");
        click(again.findViewById(R.id.btn_login));
        // The old password must be refused before the new one is tried on the same login screen.
        waitFor(() -> "账号或密码错误".equals(toast()));
        // Only the password is retyped; the phone field keeps its text.
        type(again.findViewById(R.id.et_password), "newpass9");
        click(again.findViewById(R.id.btn_login));
        waitFor(() -> !MmkvUtil.getString("token", "").isEmpty());
        assertEquals(MainActivity.class, next(again).getClass());
    }

    @Test
    public void wrongSmsCodeKeepsTheOldPassword() {
        newUser("13522224444", "oldpass1");
        LoginResetPasswordActivity reset = start(LoginResetPasswordActivity.class);
        waitFor(() -> BACKEND.area(AccountRoutes.class).lastCaptchaCode() != null);
        type(reset.findViewById(R.id.et_phone_number), "13522224444");
        type(reset.findViewById(R.id.et_img_valid_code), BACKEND.area(AccountRoutes.class).lastCaptchaCode());
        click(reset.findViewById(R.id.btn_get_verify_code));
        waitFor(() -> "短信已发送".equals(toast()));
        String code = BACKEND.smsCode("13522224444");
        // Whatever code was sent, this picks one that differs from it.
        type(reset.findViewById(R.id.et_verify_code), code.equals("000000") ? "111111" : "000000");
        type(reset.findViewById(R.id.et_password), "newpass9");
        type(reset.findViewById(R.id.et_re_password), "newpass9");
        click(reset.findViewById(R.id.btn_register));
        waitFor(() -> "短信验证码错误或已过期".equals(toast()));
        // Reads the password straight from the backend's user row to prove the refused reset wrote
        // nothing.
        assertEquals("oldpass1", user("13522224444").get("loginPassword").getAsString());
        assertTrue(!reset.isFinishing());
    }
}
