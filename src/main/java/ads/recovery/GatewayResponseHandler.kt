/*
 * Applies a gateway universal response to the session and device state, or throws if the response
 * carries an error. An error response becomes a GatewayException before anything is written.
 * Otherwise the allowed PII from the mutable data is stored. The app set id is requested only by
 * the call that first flips the shared appSetTracker flag. The gateway state is set, while the
 * token, cache, GL info, privacy and privacy FSM are copied only when present, so absent fields
 * keep their earlier values.
 */
package ads.recovery

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.unity3d.ads.getInitErrorMsg
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.adquality.UpdateAdQualitySessionToken
import appcontext.AdFormatHelper as ContextHolder
import app.gateway.UniversalResponse
import ads.error.GatewayException
import app.device.StateHolder
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

public class GatewayResponseHandler(
    private val sessionRepository: SessionRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val appSetTracker: StateHolder,
    private val updateAdQualitySessionToken: UpdateAdQualitySessionToken
) : HandleGatewayUniversalResponse {
    @Throws(GatewayException::class)
    override suspend fun invoke(event: UniversalResponse) {
        if (event.hasError()) {
            // The message looked up from the error code and game id is preferred; the raw error
            // text is the fallback when that lookup yields null.
            val errorMessage = getInitErrorMsg(event.error.errorCode, sessionRepository.getGameId())
                ?: event.error.errorText

            throw GatewayException(
                errorMessage,
                IllegalStateException(event.error.errorText),
                "gateway_universal",
                event.error.errorText,
                event.error.errorCode,
                event.error.toByteString()
            )
        }

        // A response without mutable data changes nothing.
        if (!event.hasMutableData()) {
            return
        }
        val allowedPii = event.mutableData

        deviceInfoRepository.getAllowedPii().update {
            allowedPii.allowedPii
        }

        if (allowedPii.allowedPii.appsetId) {
            val context: Context? = ContextHolder.appContext
            if (context != null) {
                // The app set id is requested only once
                val alreadyRequested = appSetTracker.enabled.getAndUpdate { true } as Boolean
                if (!alreadyRequested) {
                    try {
                        // The id arrives asynchronously; the success listener stores it in
                        // pendingValue for later readers.
                        AppSet.getClient(context).appSetIdInfo.addOnSuccessListener { info ->
                            appSetTracker.pendingValue.value = info.id
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
        }

        sessionRepository.setGatewayState(allowedPii.gatewayState)

        if (allowedPii.hasSessionToken()) {
            sessionRepository.setSessionToken(allowedPii.sessionToken)
            updateAdQualitySessionToken.a(allowedPii.sessionToken)
        }

        if (allowedPii.hasCache()) {
            sessionRepository.setGatewayCache(allowedPii.cache)
        }

        if (allowedPii.hasGlInfo()) {
            sessionRepository.setGlInfo(allowedPii.glInfo)
        }

        if (allowedPii.hasPrivacy()) {
            sessionRepository.setPrivacy(allowedPii.privacy)
        }

        if (allowedPii.hasPrivacyFsm()) {
            sessionRepository.setPrivacyFsm(allowedPii.privacyFsm)
        }
    }
}
