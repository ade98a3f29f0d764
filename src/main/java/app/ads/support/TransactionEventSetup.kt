package app.ads.support

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the transaction events go out with: the request builder, the "transaction_scope", the
 * transaction event repository, the gateway client and its "other_req" policy, the
 * "iap_transaction.pb" store and the diagnostics.
 */
class TransactionEventSetup(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val scope: CoroutineScope,
    val transactionEventRepository: TransactionEventRepository,
    val gatewayClient: GatewayClient,
    val requestPolicy: GetRequestPolicy,
    val transactionStore: ByteStringDataSource,
    val sendDiagnosticEvent: SendDiagnosticEvent,
) {
    /**
     * Whether the transaction events are being collected already: only the first start collects.
     */
    val state = MutableStateFlow(false)
}
