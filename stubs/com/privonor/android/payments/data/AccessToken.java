package com.privonor.android.payments.data;

public final class AccessToken {
}
