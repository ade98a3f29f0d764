package com.privonor.android.payments.ui;

public final class ActivityOrientationLock {
}
