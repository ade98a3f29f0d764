package com.privonor.android.login;

public final class XLogin {
}
