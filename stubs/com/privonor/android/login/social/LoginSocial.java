package com.privonor.android.login.social;

public final class LoginSocial {
}
