package app.async

import ads.error.AdException
import ads.model.OperationType
import app.ads.support.AdRevenueSetup
import app.gateway.AdRevenueEventRequest as AdRevenueMessage
import app.gateway.UniversalRequestPayload

/**
 * Wraps an ad revenue message into a universal request and sends it through the gateway.
 */
class AdRequestFactory(
    private val setup: AdRevenueSetup
) {

    /**
     * Failures that are Exceptions never reach the caller; they are either dropped silently or
     * logged.
     */
    suspend fun processAdRevenue(input: AdRevenueMessage) {
        try {
            val payloadBuilder = UniversalRequestPayload.newBuilder()
            payloadBuilder.setAdRevenueEventRequest(input)
            val payload = payloadBuilder.build()
            val adRequestData = setup.universalRequestForPayload.a(payload)
            setup.gatewayClient.request(
                request = adRequestData,
                requestPolicy = setup.requestPolicy(),
                operationType = OperationType.AD_REVENUE_EVENT
            )
        } catch (e: AdException) {
            // Gateway failures are dropped without logging
        } catch (e: Exception) {
            // Reached only for failures other than AdException, which the earlier catch drops
            // without logging.
            setup.logger.error("Unexpected error processing ad revenue event", e)
        }
    }
}
