/*
 * Assembles the SharedData block of a request on one builder, in a fixed order. The block holds a
 * session token or a limited session token, the timestamps, the SDK launch and init times,
 * developer consent and PII. Each field setter comes right after an i() call on the builder, and
 * the finished message is obtained through g().
 */
package ads.recovery

import com.facebook.appevents.k_2
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import app.gateway.LimitedSessionToken
import app.gateway.SharedData
import sdk.SdkTimes

class DefaultSharedDataRequest(
    val sharedDataTimestamps: GetSharedDataTimestamps,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val limitedSessionToken: GetLimitedSessionToken,
    val developerConsentRepository: DeveloperConsentRepository
) : GetUniversalRequestSharedData {
    override suspend fun a(): SharedData =
        SharedData.newBuilder().also { b ->
            // The limited token is only fetched when there is no session token
            val sessionToken = sessionRepository.getSessionToken()
            // Exactly one of the two token fields is filled: a non-empty session token is stored
            // and the limited token is never requested, while an empty one leaves the session
            // token field unset.
            if (!sessionToken.isEmpty) {
                b.i()
                SharedData.setSessionToken(b.d as SharedData, sessionToken)
            } else {
                val token = limitedSessionToken.a() as LimitedSessionToken
                b.i()
                SharedData.setLimitedSessionToken(b.d as SharedData, token)
            }

            // sharedDataTimestamps is called as a function, so its invoke operator supplies the
            // timestamps message.
            val timestamps = sharedDataTimestamps ()
            b.i()
            SharedData.setTimestamps(b.d as SharedData, timestamps)

            // Launch and init times both pass through the same k_2.n call before being stored, so
            // any change to that conversion affects both fields.
            val launchTime = k_2.n(SdkTimes.launchTime)
            b.i()
            SharedData.setLaunchTime(b.d as SharedData, launchTime)
            val initTime = k_2.n(SdkTimes.initTime)
            b.i()
            SharedData.setInitTime(b.d as SharedData, initTime)
            // Consent and PII are read on every call, so a change made between two calls shows up
            // in the next SharedData.
            val developerConsent = developerConsentRepository.getDeveloperConsent()
            b.i()
            SharedData.setDeveloperConsent(b.d as SharedData, developerConsent)
            val pii = deviceInfoRepository.getPii()
            b.i()
            SharedData.setPii(b.d as SharedData, pii)
        }.g() as SharedData
}
