// Stand-in for SecVerify's PageCallback (com.mob.secverify, a vendor SDK not served by any registry
// here): events of the one-tap login page.
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String message);
}
