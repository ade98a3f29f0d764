/*
 * Builds a gateway transaction event request from the repository's static and dynamic device info
 * plus the billing data the caller supplies, always marking the app store as Google Play.
 */
package app.ads.support

import app.gateway.TransactionEventRequest
import app.gateway.TransactionOrigin
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.GetTransactionRequest

class DeviceTransactionRequest(
    val deviceInfoRepository: DeviceInfoRepository,
) : GetTransactionRequest {
    /**
     * Transaction data entries are added in list order; an empty list yields a request with no
     * transaction data.
     */
    override suspend fun a(
        transactionData: List<ByteString>,
        billingLibraryVersion: String,
        origin: TransactionOrigin,
    ): TransactionEventRequest = TransactionEventRequest.newBuilder()
        .setStaticDeviceInfo(deviceInfoRepository.getStaticDeviceInfo())
        .setDynamicDeviceInfo(deviceInfoRepository.getDynamicDeviceInfo())
        .setAppStoreToGooglePlay()
        .setGooglePlayBillingLibraryVersion(billingLibraryVersion)
        .setOrigin(origin)
        .addAllTransactionData(transactionData)
        .build()
}
