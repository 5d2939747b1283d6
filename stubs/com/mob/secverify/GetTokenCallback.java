// Stand-in for SecVerify's GetTokenCallback (com.mob.secverify, a vendor SDK not served by any
// registry here): the answer of a one-tap login.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public interface GetTokenCallback {

    void onComplete(VerifyResult result);

    void onFailure(VerifyException e);
}
