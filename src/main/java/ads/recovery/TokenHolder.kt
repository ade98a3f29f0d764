package ads.recovery

import ads.model.ProtocolType
import ads.model.TokenResult
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetTokenTimeout
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The game's token request (ServiceFactory index 8): gets the header-bidding token within the
 * token timeout of the request's mediation network and hands it to [tokenListener] on the main
 * thread, as the base64 text of the token message; before the SDK is initialized, or when no token
 * comes in time, the listener hears null.
 */
class TokenHolder(
    val getHeaderBiddingToken: GetHeaderBiddingToken,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val getInitializationState: GetInitializationState,
    val sessionRepository: SessionRepository,
    val getTokenTimeout: GetTokenTimeout,
    val safeCallbackInvoke: SafeCallbackInvoke,
    val logger: Logger,
) : GetAsyncHeaderBiddingToken {
    /** The game's listener of the token that [load] gets. */
    var tokenListener: IUnityAdsTokenListener? = null

    /** The facade's token request: a holder of its own, so that each request's listener hears its own token. */
    override suspend fun a(tokenNumber: Int, configuration: TokenConfiguration, listener: IUnityAdsTokenListener) =
        TokenHolder(getHeaderBiddingToken, sendDiagnosticEvent, getInitializationState, sessionRepository, getTokenTimeout, safeCallbackInvoke, logger)
            .also { it.tokenListener = listener }.load(tokenNumber, configuration)

    /** Gets the token of the [index]th request of the session for [configuration]. */
    suspend fun load(index: Int, configuration: TokenConfiguration?) {
        if (getInitializationState() != ProtocolType.INITIALIZED) {
            deliver(null)
            return
        }
        sessionRepository.countTokenRequest()
        val timeout = getTokenTimeout.a(configuration?.mediationInfo)
        val token = try {
            withTimeoutOrNull(timeout.a.toLong()) { getHeaderBiddingToken(index, configuration) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.f("Header bidding token request failed", e)
            null
        }
        deliver(token)
    }

    private fun deliver(token: TokenResult?) {
        safeCallbackInvoke.a { tokenListener?.onUnityAdsTokenReady(token?.lazyValue?.value as String?) }
    }
}
