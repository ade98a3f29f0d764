// Issue 7, job 2, through the first commit's token builder: this method takes the place of
// UnityAdsTest.tokenCarriesTheSessionTokenOfTheGateway (src/test/java/com/unity3d/ads/UnityAdsTest.kt,
// which then imports app.gateway.HeaderBiddingToken instead of app.gateway.UniversalRequest) once
// CoreUseCaseModule registers GetAsyncHeaderBiddingToken as ServiceFactory(8, container) (ads.recovery.TokenHolder,
// over the GetHeaderBiddingToken that it registers: ads.recovery.HeaderBiddingTokenBuilder) instead of
// GetAsyncHeaderBiddingTokenImpl, which then goes. The builder can be built when its keys are registered:
// GetByteStringId, GetClientInfo, GetLimitedSessionToken, AwaitInitialization, GetTokenTimeout, TcfRepository,
// ads.recovery.FlowAdapter, OfferwallManager, WarmNonInitSignals, CoherenceLibraryManager, the "device_info_scope"
// CoroutineScope, and what GetInitializationData (ads.recovery.InitializationDataProvider) is built from:
// GetInitializationRequestPayload, SharedInitializationRequestPayload, GetUniversalRequestSharedData.

    @Test
    fun tokenCarriesTheSessionTokenOfTheGateway() {
        initialize()
        UnityAds.getToken { events += it }
        awaitEvents(2)
        // The token is the token request that the builder makes: the gateway's session token is its auid.
        val token = HeaderBiddingToken.getDefaultInstance().parserForType.parseFrom(Base64.decode(events[1], Base64.NO_WRAP))
        assertTrue(token.auid.size() > 0)
        assertTrue(!token.isInit() && !token.isLimited())
        // Later requests carry the same session token.
        load("noAdsHere", "token-check")
        awaitEvents(3)
        assertEquals(token.auid, gateway.requests().last().sharedData.sessionToken)
    }
