// Stand-in for SecVerify's PreVerifyCallback (com.mob.secverify, a vendor SDK not served by any
// registry here): the answer of the pre-check.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface PreVerifyCallback {

    void onComplete(Void data);

    void onFailure(VerifyException e);
}
