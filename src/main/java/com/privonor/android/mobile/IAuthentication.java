package com.privonor.android.mobile;

public interface IAuthentication {
}
