/*
 * Starts the universal-request and diagnostic loaders, then, on the first call only, subscribes to
 * the transaction event stream. Each emitted event goes to sendTransactionEvent inside the session
 * scope.
 */
package app.ads.support

import app.gateway.TransactionEventRequest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TransactionStarter(
    val primaryLoader: UniversalRequestSetup,
    val secondaryLoader: DiagnosticEventSetup,
    val session: TransactionEventSetup,
) {
    suspend fun start() {
        // Both loaders run on every call, even when collection has already started.
        primaryLoader.loadAndStart()
        secondaryLoader.loadAndStart()
        // Only the first call starts collecting transaction events
        if (session.state.getAndUpdate { true }) return
        session.transactionEventRepository.b()
            .onEach { request -> sendTransactionEvent(session, request as TransactionEventRequest) }
            .launchIn(session.scope)
    }
}
