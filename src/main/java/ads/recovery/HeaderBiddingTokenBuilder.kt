/*
 * Builds header bidding tokens and reports where the session token used for them came from. Both
 * entry points hand this object, the token configuration and an integer to TokenRequestBuilder,
 * which can draw on the public dependency properties here. a returns only the token bytes, while
 * invoke returns the whole TokenResult. awaitTokenStatus prefers a stored session token and
 * otherwise waits on initialization for whatever remains of the caller's timeout.
 */
package ads.recovery

import com.google.protobuf.ByteString
import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetTokenTimeout
import com.unity3d.ads.core.domain.MediationInfoConverter
import com.unity3d.ads.core.domain.WarmNonInitSignals
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager
import ads.model.ProtocolType
import ads.model.TokenResult
import ads.model.TimingEvent as TokenStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.time.TimeMark

public class HeaderBiddingTokenBuilder(
    val getByteStringId: GetByteStringId,
    val getClientInfo: GetClientInfo,
    val getSharedDataTimestamps: GetSharedDataTimestamps,
    val getLimitedSessionToken: GetLimitedSessionToken,
    val getInitializationData: GetInitializationData,
    val getInitializationState: GetInitializationState,
    val awaitInitialization: AwaitInitialization,
    val getTokenTimeout: GetTokenTimeout,
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val campaignRepository: CampaignRepository,
    val tcfRepository: TcfRepository,
    val testDataReader: FlowAdapter,
    val offerwallManager: OfferwallManager,
    val mediationInfoConverter: MediationInfoConverter,
    val warmNonInitSignals: WarmNonInitSignals,
    val scope: CoroutineScope,
    val coherenceLibraryManager: CoherenceLibraryManager,
) : BuildHeaderBiddingToken, GetHeaderBiddingToken {

    override suspend fun a(
        timeoutMillis: Int,
        configuration: TokenConfiguration,
    ): ByteString = coroutineScope {
        // Building inside coroutineScope means any coroutines that build launches in this scope
        // finish, or fail the call, before the token is returned.
        TokenRequestBuilder(this@HeaderBiddingTokenBuilder, configuration, timeoutMillis).build(this).token.toByteString()
    }

    /** The token request of the game's [tokenNumber]th token, as [a] builds it, with its kind and source. */
    override suspend fun invoke(tokenNumber: Int, configuration: TokenConfiguration?): TokenResult = coroutineScope {
        TokenRequestBuilder(this@HeaderBiddingTokenBuilder, configuration, tokenNumber).build(this)
    }

    /**
     * Returns the session token together with how it was obtained; the token is empty for every
     * status except STORED and ARRIVED.
     */
    suspend fun awaitTokenStatus(
        startMark: TimeMark,
        timeoutMillis: Int,
    ): Pair<ByteString, TokenStatus> {
        val cached = sessionRepository.getSessionToken()
        if (!cached.isEmpty()) return Pair(cached, TokenStatus.STORED)
        // Waiting helps only while initialization has not started or is still running; any other
        // state returns at once with the empty token.
        if (getInitializationState() !in arrayOf(ProtocolType.NOT_INITIALIZED, ProtocolType.INITIALIZING)) {
            return Pair(cached, TokenStatus.INIT_FINISHED)
        }
        // Wait for initialization only for what is left of the timeout
        val deadline = timeoutMillis - startMark.elapsedNow().inWholeMilliseconds
        val initState = awaitInitialization.a(deadline)
        val arrived = sessionRepository.getSessionToken()
        // A token that showed up during the wait wins; otherwise a null result from the wait
        // counts as DEADLINE.
        val status = when {
            !arrived.isEmpty() -> TokenStatus.ARRIVED
            initState == null -> TokenStatus.DEADLINE
            else -> TokenStatus.INIT_FINISHED
        }
        return Pair(arrived, status)
    }
}
