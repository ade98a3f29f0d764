/*
 * Gathers the data a header bidding token request carries into one TokenRequest message and
 * classifies the result. build() starts a timer and reads the token counters before counting this
 * request. It launches client info and static device info on the given scope, and dynamic device
 * info on the outer builder's scope. It then fills the message from the configuration, privacy,
 * campaign, test and counter data and awaits the token status. The returned bytes decide whether
 * session, initialization or limited-session data is added, and the built request is mapped to
 * INIT, LIMITED or FULL together with the token source.
 */
package ads.recovery

import com.google.protobuf.ByteString
import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.UnityAds
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import ads.model.InitLevel as TokenKind
import ads.model.TokenResult
import ads.model.TimingEvent as TokenSource
import app.gateway.BannerSize
import app.gateway.TestData
import app.gateway.TokenCounters
import app.gateway.HeaderBiddingToken as TokenRequest
import appcontext.LazyConfigLoader as ProvidedLazy
import app.dispatch.LazyLoader as ConfigValueLoader
import app.bridge.sdk.AdFormatMapper
import kotlin.time.TimeSource

/**
 * Builds the token request: collects session, device, client and initialization data
 * into one [TokenRequest] and reports which kind of token it became.
 */
internal class TokenRequestBuilder(
    private val outer: HeaderBiddingTokenBuilder,
    private val configuration: TokenConfiguration?,
    val requestType: Int,
) {

    suspend fun build(scope:CoroutineScope): TokenResult {
        val sharedSessionRepository:SessionRepository = outer.sessionRepository
        val timeSource:TimeSource.Monotonic = TimeSource.Monotonic
        // This mark is later passed to awaitTokenStatus with tokenTimeout, so the time spent on
        // the steps in between counts toward that wait.
        val startTimeMark:TimeSource.Monotonic.ValueTimeMark = timeSource.markNow()
        val tokenTimeout:Int = outer.getTokenTimeout.a(configuration?.mediationInfo).a
        // The counters are read before countTokenRequest, so the request carries the values from
        // before this request was counted.
        val sharedSessionData = sharedSessionRepository.getTokenCounters()
        sharedSessionRepository.countTokenRequest()
        outer.warmNonInitSignals.invoke()
        // Client info and static device info run concurrently from here and are awaited only after
        // the fields that need no waiting have been set.
        val clientInfoDeferred = scope.async {
            outer.getClientInfo.a()
        }
        val staticDeviceInfoDeferred = scope.async {
            outer.deviceInfoRepository.getStaticDeviceInfo()
        }
        val dynamicDeviceInfoDeferred = outer.scope.async {
            outer.deviceInfoRepository.fetchDynamicDeviceInfo()
        }
        // The dynamic device info runs on the outer scope, so stop it once this scope completes.
        scope.coroutineContext.job.invokeOnCompletion { dynamicDeviceInfoDeferred.cancel() }
        // This initial value is always replaced by the source from awaitTokenStatus before the
        // result is built.
        var tokenSource:TokenSource = TokenSource.STORED
        val stateHolderBuilderImpl:app.gateway.HeaderBiddingTokenBuilder = TokenRequest.newBuilder()
        val byteString = outer.getByteStringId()
        stateHolderBuilderImpl.setTokenId(byteString)
        stateHolderBuilderImpl.setRequestTypeValue(requestType)
        val stateHolderTimeStamps = outer.getSharedDataTimestamps()
        stateHolderBuilderImpl.setTimestamps(stateHolderTimeStamps)
        // Without a configuration, the ad format, extras, mediation, placement, ad unit and banner
        // fields all stay unset.
        if (configuration != null) {
            val reason = configuration.adFormat
            val uaid = AdFormatMapper.toAdFormat(reason)
            stateHolderBuilderImpl.setAdFormat(uaid)
            val map2 = configuration.extras
            stateHolderBuilderImpl.putAllExtras(map2)
            val overWindowed = configuration.mediationInfo
            if (overWindowed != null) {
                val converted = outer.mediationInfoConverter.a(overWindowed)
                stateHolderBuilderImpl.setMediation(converted)
            }
            val placementId = configuration.placementId
            if (placementId != null) {
                stateHolderBuilderImpl.setPlacementId(placementId)
            }
            val mediationAdUnitId = configuration.mediationAdUnitId
            if (mediationAdUnitId != null) {
                stateHolderBuilderImpl.setMediationAdUnitId(mediationAdUnitId)
            }
            val bannerSize = configuration.bannerSize
            if (bannerSize != null) {
                val mediationInfoBuilder = BannerSize.newBuilder()
                mediationInfoBuilder.setWidth(bannerSize.width)
                mediationInfoBuilder.setHeight(bannerSize.height)
                stateHolderBuilderImpl.setBanner(mediationInfoBuilder.build())
            }
        }
        // The privacy bytes are the TCF consent string; none gives an empty value.
        val privacyBuilder = ByteString.copyFromUtf8(outer.tcfRepository.getTcf() ?: "")
        stateHolderBuilderImpl.setPrivacy(privacyBuilder)
        val state = outer.campaignRepository.getCampaignState()
        if (state != null) {
            stateHolderBuilderImpl.setLegacyFlowUserConsent(state.toByteString())
        }
        val connectedState:Boolean = outer.offerwallManager.isConnected()
        stateHolderBuilderImpl.setIsFirstInit(connectedState)
        val userIdentifier:String? = UnityAds.getUserIdentifier()
        if (userIdentifier != null) {
            stateHolderBuilderImpl.setAnalyticsUserId(userIdentifier)
        }
        val testDataReader = outer.testDataReader
        val testDataBuilder = TestData.newBuilder()
        val configStore = testDataReader.configStore
        // The value is loaded lazily and cached under its key in configStore.cache. Any exception
        // from loading or from the Int cast leaves it null, so the test data is skipped rather
        // than failing the build.
        val exchangeTestMode:Int? = try {
            configStore.cache.getOrPut("ExchangeTestMode") {
                ProvidedLazy(configStore.provider, ConfigValueLoader(configStore, 4))
            }.value as Int?
        } catch (e:Exception) {
            null
        }
        if (exchangeTestMode != null) {
            testDataBuilder.setExchangeTestMode(exchangeTestMode)
        }
        // takeIf drops the test data when no mode was set, so an empty TestData is never attached.
        val testData = testDataBuilder.build().takeIf { it.hasExchangeTestMode() }
        if (testData != null) {
            stateHolderBuilderImpl.setTestData(testData)
        }
        val counterBuilder = TokenCounters.newBuilder()
        counterBuilder.setSeq(sharedSessionData.seq)
        counterBuilder.setWins(sharedSessionData.wins)
        counterBuilder.setStarts(sharedSessionData.starts)
        val counterBuilderResult:TokenCounters = counterBuilder.build()
        stateHolderBuilderImpl.setCounters(counterBuilderResult)
        val clientInfo = clientInfoDeferred.await()
        stateHolderBuilderImpl.setClientInfo(clientInfo)
        val staticDeviceInfo = staticDeviceInfoDeferred.await()
        stateHolderBuilderImpl.setStaticDeviceInfo(staticDeviceInfo)
        // The returned bytes choose the branch below, and the source becomes the reported token
        // source.
        val (tokenBytes, source) = outer.awaitTokenStatus(startTimeMark, tokenTimeout)
        tokenSource = source
        val sessionCounters = sharedSessionRepository.getSessionCounters()
        stateHolderBuilderImpl.setSessionCounters(sessionCounters)
        val pii = outer.deviceInfoRepository.getPii()
        stateHolderBuilderImpl.setPii(pii)
        val isEmpty:Boolean = tokenBytes.isEmpty()
        // With token bytes present, the session token is set as auid. The background dynamic
        // device info job is cancelled, and that info is fetched again inline.
        if (!isEmpty) {
            stateHolderBuilderImpl.setAuid(sharedSessionRepository.getSessionToken())
            dynamicDeviceInfoDeferred.cancel(null)
            stateHolderBuilderImpl.setDynamicDeviceInfo(outer.deviceInfoRepository.fetchDynamicDeviceInfo())
        } else {
            val sessionID = sharedSessionRepository.getGameId()
            // With no token bytes, a game id of at least one character selects initialization
            // data, while a null or empty game id selects limited session data. In both cases the
            // background dynamic device info is then awaited.
            if ((sessionID != null) && (sessionID.length > 0)) {
                val initializationData = outer.getInitializationData.a()
                stateHolderBuilderImpl.setInitializationData(initializationData)
            }
            else {
                val limitedSession = outer.getLimitedSessionToken.a()
                stateHolderBuilderImpl.setLimitedSession(limitedSession)
            }
            val dynamicDeviceInfo = dynamicDeviceInfoDeferred.await()
            stateHolderBuilderImpl.setDynamicDeviceInfo(dynamicDeviceInfo)
        }
        val coherenceLibraryManager = outer.coherenceLibraryManager
        val coherenceConfig = sharedSessionRepository.getNativeConfiguration().coherenceConfig
        // The coherence token and signals are added independently of each other. Each needs its
        // config flag to be on and the library to return non-null bytes, and copyFrom copies the
        // whole array.
        if (coherenceConfig.tokenEnabled) {
            val bytes = coherenceLibraryManager.getToken(1)
            if (bytes != null) {
                stateHolderBuilderImpl.setCoherenceToken(ByteString.copyFrom(bytes, 0, bytes.size))
            }
        }
        if (coherenceConfig.signalsEnabled) {
            val bytes = coherenceLibraryManager.getSignals()
            if (bytes != null) {
                stateHolderBuilderImpl.setCoherenceSignals(ByteString.copyFrom(bytes, 0, bytes.size))
            }
        }
        val request:TokenRequest = stateHolderBuilderImpl.build()
        // isInit is checked before isLimited, so a request that matches both is reported as INIT.
        // Anything matching neither is FULL.
        return when {
            request.isInit() -> {
                TokenResult(request, TokenKind.INIT, tokenSource)
            }
            request.isLimited() -> {
                TokenResult(request, TokenKind.LIMITED, tokenSource)
            }
            else -> {
                TokenResult(request, TokenKind.FULL, tokenSource)
            }
        }
    }
}
