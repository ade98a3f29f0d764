package com.privonor.android.login.callback;

public interface RefreshTokenCallback {
}
