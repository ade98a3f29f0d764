package com.unity3d.ads.core.domain.events;

import app.gateway.TransactionData;

import billing.Purchase;

/**
 * Turns a purchase into its transaction message.
 */
public interface GetTransactionData {
    /**
     * Builds the transaction message for purchase, with productId as the product bought.
     */
    TransactionData a(Purchase purchase, String productId);
}
