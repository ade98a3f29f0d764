/*
 * Resolves one service type, chosen by a fixed index, from a service provider reached through the
 * host. Each call of the instance performs the lookup again, and it can be passed where a
 * no-argument function is expected.
 */
package app.errors

import appcontext.AdLoadHandler
import com.ironsource.sdk.controller.n0_2
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdObject
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.ShouldAllowInitialization
import com.unity3d.ads.core.domain.TokenNumberProvider
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.di.IServiceProvider
import ads.recovery.AdRequestRepository

/**
 * Resolves one service from the registry of the held service provider, chosen by index.
 */
class ServiceLookup(val serviceHost: n0_2, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The host's field is cast to IServiceProvider, so a host holding anything else fails here
        // with a cast exception.
        val provider = (serviceHost.d as IServiceProvider).a()
        // Indices 2 and 11 request the same type, and any index outside 0 to 12 falls back to the
        // type that index 7 requests; for example, index 12 asks for AdLoadHandler and index 13
        // for SendDiagnosticEvent.
        return when (index) {
            0 -> provider.r("", GetAdObject::class)
            1 -> provider.r("", OmFinishSession::class)
            2 -> provider.r("", GetGameId::class)
            3 -> provider.r("", TokenNumberProvider::class)
            4 -> provider.r("", GetAsyncHeaderBiddingToken::class)
            5 -> provider.r("", ShouldAllowInitialization::class)
            6 -> provider.r("", InitializeBoldSDK::class)
            7 -> provider.r("", SendDiagnosticEvent::class)
            8 -> provider.r("", SessionRepository::class)
            9 -> provider.r("", AdRequestRepository::class)
            10 -> provider.r("", Logger::class)
            11 -> provider.r("", GetGameId::class)
            12 -> provider.r("", AdLoadHandler::class)
            else -> provider.r("", SendDiagnosticEvent::class)
        }
    }
}
