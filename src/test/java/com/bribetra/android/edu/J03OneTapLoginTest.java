package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.bribetra.android.edu.view.user.login.LoginActivity;

import org.junit.Test;

/** J03: one-tap login needs the carrier's pre-check; here it fails, so only the password login is offered. */
public class J03OneTapLoginTest extends AccountTestBase {

    @Test
    public void failedPreCheckHidesTheOneTapButton() {
        // The pre-check has already run when start returns, because the button's visibility is
        // asserted with no wait.
        LoginActivity login = start(LoginActivity.class);
        assertEquals(View.GONE, login.findViewById(R.id.btn_quicklogin).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login).getVisibility());
        assertFalse(login.isFinishing());
    }
}
