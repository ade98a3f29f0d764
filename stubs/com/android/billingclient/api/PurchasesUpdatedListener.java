package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
}
