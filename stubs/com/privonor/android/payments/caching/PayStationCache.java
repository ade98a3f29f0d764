package com.privonor.android.payments.caching;

public final class PayStationCache {
}
