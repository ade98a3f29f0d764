package com.unity3d.services.store.gpbl.listeners;

import java.util.List;

import billing.BillingOutcome;
import wrappers.PurchaseWrapper;

/**
 * Hears the purchases that the store's billing client answers a purchase query with (a null list
 * when it gave none).
 */
public interface PurchasesResponseListener {
    /**
     * Implementations must check purchases for null before iterating it.
     */
    void a(BillingOutcome billingResult, List<PurchaseWrapper> purchases);
}
