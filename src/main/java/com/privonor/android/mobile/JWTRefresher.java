package com.privonor.android.mobile;

public final class JWTRefresher {
}
