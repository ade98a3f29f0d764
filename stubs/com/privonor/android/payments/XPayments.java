package com.privonor.android.payments;

public final class XPayments {
}
