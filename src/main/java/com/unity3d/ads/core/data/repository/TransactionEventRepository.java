package com.unity3d.ads.core.data.repository;

import app.gateway.TransactionEventRequest;
import flows.EventFlow;

/**
 * In-app purchase transaction events, as they are reported.
 */
public interface TransactionEventRepository {
    void a(TransactionEventRequest transactionEventRequest);

    EventFlow b();
}
