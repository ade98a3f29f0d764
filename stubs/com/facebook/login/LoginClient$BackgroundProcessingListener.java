// Stand-in for the Facebook login client's background-processing listener (the Facebook SDK is outside code; named
// by its binary name in the callers).
package com.facebook.login;

public interface LoginClient$BackgroundProcessingListener {
}
