package com.android.billingclient.api;

public final class BillingResult {
}
