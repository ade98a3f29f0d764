package com.privonor.android.payments.callbacks;

public interface PayStationClosedCallback {
}
