// Stand-in for MobSDK's OperationCallback (com.mob, a vendor SDK not served by any registry here):
// the answer to an operation such as submitPolicyGrantResult.
package com.mob;

public interface OperationCallback<T> {

    void onComplete(T data);

    void onFailure(Throwable t);
}
