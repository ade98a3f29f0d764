package com.privonor.android.mobile;

public abstract class IBillingClientImpl {
}
