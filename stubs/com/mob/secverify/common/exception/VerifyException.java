// Stand-in for SecVerify's VerifyException (com.mob.secverify, a vendor SDK not served by any
// registry here): why a one-tap login step failed.
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {

    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public VerifyException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
