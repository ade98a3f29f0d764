package com.android.billingclient.api;

public abstract class BillingClient {
}
