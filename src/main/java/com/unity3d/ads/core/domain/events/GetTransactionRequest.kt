package com.unity3d.ads.core.domain.events

import app.gateway.TransactionEventRequest
import app.gateway.TransactionOrigin
import com.google.protobuf.ByteString

/**
 * Builds the transaction event request for store transactions, with the billing library's
 * version and where the transactions came from.
 */
interface GetTransactionRequest {
    /**
     * Each element of transactionData is one serialized transaction; all go in one request, tagged
     * with origin.
     */
    suspend fun a(
        transactionData: List<ByteString>,
        billingLibraryVersion: String,
        origin: TransactionOrigin,
    ): TransactionEventRequest
}
