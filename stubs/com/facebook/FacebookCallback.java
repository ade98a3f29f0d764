// Stand-in for the Facebook SDK's result callback (outside code, not served).
package com.facebook;

/**
 * Has no onCancel, unlike the Facebook SDK's generic callback.
 */
public interface FacebookCallback {
    void onSuccess(Object result);

    void onError(t_2 error);
}
