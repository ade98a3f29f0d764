/*
 * Applies the gateway's initialization response. invoke turns an error found in the response into
 * a thrown GatewayException or ProtocolException before changing any state; otherwise it stores an
 * adjusted native configuration, the session token and entries in the session repository, starts
 * the features that the payload's configuration switches on, and ends by passing the payload to
 * deliverModuleConfigs. Compare-and-set guards on the revenue and lifecycle setups and a lock on
 * the revenue collector keep repeated invokes from starting those features twice.
 */
package ads.recovery;

import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.unity3d.ads.UnityAdsErrorKt;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.DeliverModuleConfigs;
import com.unity3d.ads.core.domain.GetSafeguardedInitializationPolicy;
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse;
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest;
import com.unity3d.ads.core.domain.adquality.InitializeAdQuality;
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager;
import com.unity3d.ads.core.log.Logger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import ads.error.GatewayException;
import ads.error.ProtocolException;
import app.gateway.ErrorCode;
import app.gateway.ErrorResponse;
import app.gateway.InitializationResponse;
import app.gateway.UniversalResponse;
import app.gateway.NativeConfiguration;
import app.gateway.NativeConfigurationBuilder;
import app.gateway.PolicyConfig;
import app.gateway.DebugSettings;
import app.ads.support.LifecycleEventSetup;
import app.ads.support.AdRevenueSetup;
import app.ads.support.LoggerHolder;
import app.ads.support.RevenueCollector;
import app.ads.support.LifecycleEventSender;
import app.ads.support.RevenueListener;
import app.device.MediationBridge;
import billing.CacheRepository2;
import flow.DeviceInfoFlow;
import flow.FlowCollector2;
import flows.StateFlowSource;
import communicator.CommunicatorCall;
import ads.runtime.MappedFlow;
import app.sessions.MaxLinesCollector;
import tasks.AdRequestFactory;
import coroutines.BlockingRunner;
import core.FailureResult;

public final class GatewayInitializationHandler implements HandleGatewayInitializationResponse {

    public final CacheRepository2 cacheRepository;
    public final AdRevenueSetup adRevenueSetup;
    public final RevenueCollector revenueCollector;
    public final LifecycleEventSetup lifecycleEventSetup;
    public final TriggerInitializationCompletedRequest initCompletedRequest;
    public final SessionRepository sessionRepository;
    /**
     * Scope for the launch that depends on triggerInitializationCompleted; coroutineScope below is
     * a separate scope used only for the coherence launch.
     */
    public final CoroutineScope scope;
    public final InitializationStateHandler stateHandler;
    public final GetSafeguardedInitializationPolicy safeguardPolicy;
    /**
     * Local configuration; only its maxExtrasSizeKb is read here.
     */
    public final NativeConfiguration nativeConfiguration;
    public final InitializeAdQuality adQuality;
    public final DeliverModuleConfigs deliverModuleConfigs;
    public final CoherenceLibraryManager coherenceManager;
    public final CoroutineScope coroutineScope;

    public GatewayInitializationHandler(CacheRepository2 cacheRepository, AdRevenueSetup adRevenueSetup,
        RevenueCollector revenueCollector, LifecycleEventSetup lifecycleEventSetup, TriggerInitializationCompletedRequest initCompletedRequest,
        SessionRepository sessionRepository, CoroutineScope scope, InitializationStateHandler stateHandler,
        GetSafeguardedInitializationPolicy safeguardPolicy, NativeConfiguration nativeConfiguration,
        InitializeAdQuality adQuality, DeliverModuleConfigs deliverModuleConfigs, CoherenceLibraryManager coherenceManager,
        CoroutineScope coroutineScope) {
        // These getClass calls only make construction fail with NullPointerException if any
        // dependency is null.
        cacheRepository.getClass();
        adRevenueSetup.getClass();
        revenueCollector.getClass();
        lifecycleEventSetup.getClass();
        initCompletedRequest.getClass();
        sessionRepository.getClass();
        scope.getClass();
        stateHandler.getClass();
        safeguardPolicy.getClass();
        nativeConfiguration.getClass();
        adQuality.getClass();
        deliverModuleConfigs.getClass();
        coherenceManager.getClass();
        coroutineScope.getClass();
        this.cacheRepository = cacheRepository;
        this.adRevenueSetup = adRevenueSetup;
        this.revenueCollector = revenueCollector;
        this.lifecycleEventSetup = lifecycleEventSetup;
        this.initCompletedRequest = initCompletedRequest;
        this.sessionRepository = sessionRepository;
        this.scope = scope;
        this.stateHandler = stateHandler;
        this.safeguardPolicy = safeguardPolicy;
        this.nativeConfiguration = nativeConfiguration;
        this.adQuality = adQuality;
        this.deliverModuleConfigs = deliverModuleConfigs;
        this.coherenceManager = coherenceManager;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void invoke(UniversalResponse initResponse) throws GatewayException, ProtocolException {
        // An error nested in the initialization payload is checked first and wins over a top-level
        // error; it becomes a GatewayException, while a top-level error becomes a
        // ProtocolException.
        if (initResponse.hasPayload() && initResponse.getPayload().hasInitializationResponse()
                && initResponse.getPayload().getInitializationResponse().hasError()) {
            // The message for the developer comes from the error code and game id; when
            // getInitErrorMsg has no message for them and returns null, the gateway's raw error
            // text is used instead.
            String initErrorMsg = UnityAdsErrorKt.getInitErrorMsg(initResponse.getPayload().getInitializationResponse().getError().getErrorCode(), sessionRepository.getGameId());
            if (initErrorMsg == null) {
                initErrorMsg = initResponse.getPayload().getInitializationResponse().getError().getErrorText();
            }
            String str = initErrorMsg;
            // The cause carries the raw error text even when the main message was mapped from the
            // code.
            IllegalStateException illegalStateException = new IllegalStateException(initResponse.getPayload().getInitializationResponse().getError().getErrorText());
            String errorMessage = initResponse.getPayload().getInitializationResponse().getError().getErrorText();
            ErrorCode errorCode = initResponse.getPayload().getInitializationResponse().getError().getErrorCode();
            ErrorResponse errorResponse = initResponse.getPayload().getInitializationResponse().getError();
            // The whole error response is serialized and attached, so the exception holds the
            // gateway's error as received.
            ByteString errorBytes = errorResponse.toByteString();
            throw new GatewayException(str, illegalStateException, "gateway_initialization", errorMessage, errorCode, errorBytes);
        }
        if (initResponse.hasError()) {
            String initErrorMsg2 = UnityAdsErrorKt.getInitErrorMsg(initResponse.getError().getErrorCode(), sessionRepository.getGameId());
            if (initErrorMsg2 == null) {
                initErrorMsg2 = initResponse.getError().getErrorText();
            }
            String str2 = initErrorMsg2;
            IllegalStateException illegalStateException2 = new IllegalStateException(initResponse.getError().getErrorText());
            String errorMessage2 = initResponse.getError().getErrorText();
            ErrorCode errorCode2 = initResponse.getError().getErrorCode();
            ErrorResponse errorResponse2 = initResponse.getError();
            ByteString errorBytes2 = errorResponse2.toByteString();
            throw new ProtocolException(str2, illegalStateException2, "gateway_initialization", errorMessage2, errorCode2, errorBytes2);
        }
        // A response with neither an error nor an initialization payload is treated as a protocol
        // failure with a fixed message.
        if (!initResponse.hasPayload() || !initResponse.getPayload().hasInitializationResponse()) {
            ErrorCode errorCode = ErrorCode.PUBLIC_ERROR_CODE_INIT_PROTO;
            throw new ProtocolException("Unity Ads SDK initialization failed: Internal protocol error occurred.Try again later.", (Throwable) null, "gateway", "No payload", errorCode, 34);
        }
        // From here on the response is known to hold a successful initialization payload.
        InitializationResponse initPayload = initResponse.getPayload().getInitializationResponse();
        SessionRepository repository = this.sessionRepository;
        com.google.protobuf.j0_2 configuration = initPayload.getNativeConfiguration();
        // The payload's configuration is not stored as it arrives: a builder gets its init policy
        // and extras size adjusted first.
        com.google.protobuf.h0 builder = (NativeConfigurationBuilder) configuration.C();
        PolicyConfig initPolicy = ((NativeConfiguration) builder.d).getInitPolicy();
        // The gateway's init policy goes to safeguardPolicy, and the policy it returns replaces
        // the original in the stored configuration.
        PolicyConfig safeguardedPolicy = safeguardPolicy.a(initPolicy);
        builder.i();
        NativeConfiguration.setInitPolicy((NativeConfiguration) builder.d, safeguardedPolicy);
        // A zero size from the gateway falls back to the local configuration
        int maxExtrasSizeKb = ((NativeConfiguration) builder.d).getMaxExtrasSizeKb() == 0
                ? nativeConfiguration.getMaxExtrasSizeKb()
                : ((NativeConfiguration) builder.d).getMaxExtrasSizeKb();
        builder.i();
        // Worked example: gateway 0 with local 64 stores 64, while gateway 32 stores 32 whatever
        // the local value is.
        NativeConfiguration.setMaxExtrasSizeKb((NativeConfiguration) builder.d, maxExtrasSizeKb);
        // Only the repository receives the adjusted configuration; the feature checks below read
        // initPayload.getNativeConfiguration() rather than the stored one.
        repository.setNativeConfiguration((NativeConfiguration) builder.g());
        // The token is replaced only when the payload has one and it is non-empty; otherwise this
        // call leaves the repository's token as it was.
        if (initPayload.hasSessionToken()) {
            String sessionToken = initPayload.getSessionToken();
            if (!(sessionToken == null || sessionToken.length() == 0)) {
                SessionRepository sessionRepository2 = this.sessionRepository;
                String token = initPayload.getSessionToken();
                sessionRepository2.setSessionToken(token);
            }
        }
        Internal.ProtobufList entries = initPayload.getEntriesList();
        // A non-null list is stored even when it is empty.
        if (entries != null) {
            this.sessionRepository.setEntries(entries);
        }
        // A coroutine built from this handler is launched in scope only when the gateway sets
        // triggerInitializationCompleted; its job is not kept.
        if (initPayload.getTriggerInitializationCompleted()) {
            BlockingRunner.launch(this.scope, null, null, new androidx.work.e_2(this, null, 6), 3);
        }
        if (initPayload.getNativeConfiguration().isBillingEnabled()) {
            CacheRepository2 cacheRepository2 = this.cacheRepository;
            Object billingClass;
            // Checks that the billing library is on the classpath
            try {
                // Without the billing library, loading the class literal throws, and the error is
                // kept as a FailureResult instead of escaping invoke.
                billingClass = BillingClient.class;
            } catch (Throwable e) {
                billingClass = new FailureResult(e);
            }
            // Billing work is launched in the cache repository's own scope only if the class
            // loaded and that repository has a billing client; either failure just logs.
            if (!(billingClass instanceof FailureResult) && cacheRepository2.billingClient != null) {
                BlockingRunner.launch(cacheRepository2.scope, null, null, new androidx.work.e_2(cacheRepository2, null, 19), 3);
            } else {
                cacheRepository2.logger.c("Billing client is not available", null);
            }
        }
        if (initPayload.getNativeConfiguration().getFeatureFlags().isIlrdCollectionEnabled()) {
            AdRevenueSetup adRevenueSetup2 = this.adRevenueSetup;
            DeviceInfoFlow deviceInfoFlow = adRevenueSetup2.loading;
            Object value;
            Boolean wasStarted;
            // The loop sets the started flag to TRUE atomically and records its previous value,
            // retrying if another thread changed it in between.
            do {
                value = deviceInfoFlow.getValue();
                wasStarted = (Boolean) value;
            } while (!deviceInfoFlow.compareAndSet(value, Boolean.TRUE));
            // Only the caller that saw false starts collecting the revenue flow, so a second
            // invoke with the flag on starts nothing new.
            if (!wasStarted) {
                kotlinx.coroutines.flow.Flow eventFlow = adRevenueSetup2.adRevenueRepository.getRevenueFlow();
                AdRequestFactory adRequestFactory = new AdRequestFactory(adRevenueSetup2, null, 28);
                // The collection runs in the revenue setup's scope, and a MaxLinesCollector is
                // attached to run when that job completes.
                FlowCollector2.launchIn(new com.unity3d.ads.adplayer.OnEachFlow(eventFlow, adRequestFactory, 6), adRevenueSetup2.scope).invokeOnCompletion(new MaxLinesCollector(adRevenueSetup2, 6));
            }
        }
        RevenueCollector revenueCollector2 = this.revenueCollector;
        // The lock makes the read of started and the start or stop that follows one step, so two
        // concurrent invokes cannot both start collection.
        synchronized (revenueCollector2) {
            // Unlike the other feature checks, this flag comes from the collector's own
            // configuration source, not from initPayload.
            boolean enabled = revenueCollector2.nativeConfiguration.getNativeConfiguration().getFeatureFlags().isIlrdCollectionEnabled();
            // Four outcomes: running and disabled stops; running and enabled only logs; stopped
            // and disabled only logs; stopped and enabled tries to start.
            if (revenueCollector2.started) {
                Logger collectorLogger = revenueCollector2.logger;
                if (!enabled) {
                    collectorLogger.c("ILRD collection feature flag changed to disabled, stopping", null);
                    revenueCollector2.stop();
                } else {
                    collectorLogger.c("ILRD observer already started", null);
                }
            } else if (!enabled) {
                revenueCollector2.logger.c("ILRD collection feature flag is disabled", null);
            } else {
                try {
                    // The communicator may throw these checked exceptions without declaring them
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    if (false) {
                        throw (NoSuchMethodException) null;
                    }
                    LoggerHolder loggerHolder = revenueCollector2.loggerHolder;
                    MediationBridge mediationBridge = revenueCollector2.mediationBridge;
                    RevenueListener revenueListener = new RevenueListener(mediationBridge);
                    Logger holderLogger = loggerHolder.logger;
                    CommunicatorCall communicatorCall = new CommunicatorCall(revenueListener, holderLogger);
                    // observe returns a handle on success or null when the mediation SDK is
                    // absent; only a non-null handle is kept and sets started.
                    Object invoke = revenueCollector2.communicator.observe(communicatorCall);
                    if (invoke != null) {
                        revenueCollector2.collectorHandle = invoke;
                        // Setting started sends later invokes to the already-started or stop
                        // branch.
                        revenueCollector2.started = true;
                        revenueCollector2.logger.c("Successfully started ad revenue automatic collection", null);
                    } else {
                        revenueCollector2.logger.c("Mediation SDK not available, automatic collection not started", null);
                    }
                } catch (ClassNotFoundException e) {
                    revenueCollector2.logger.c("Mediation SDK not found, skipping automatic collection", null);
                } catch (NoSuchMethodException e) {
                    revenueCollector2.logger.c("Communicator method not found, SDK version may be incompatible", e);
                } catch (Exception e) {
                    revenueCollector2.logger.c("Failed to start ad revenue collection", e);
                }
            }
        }
        if (initPayload.getNativeConfiguration().getFeatureFlags().isAdPlayerHandlerEnabled()) {
            LifecycleEventSetup lifecycleEventSetup2 = this.lifecycleEventSetup;
            DeviceInfoFlow deviceInfoFlow2 = lifecycleEventSetup2.started;
            Object value2;
            Boolean wasStarted2;
            // Same one-time start guard as the revenue setup above, applied to the lifecycle
            // event setup.
            do {
                value2 = deviceInfoFlow2.getValue();
                wasStarted2 = (Boolean) value2;
            } while (!deviceInfoFlow2.compareAndSet(value2, Boolean.TRUE));
            // Events come from the app-active state flow wrapped in MappedFlow and go to a
            // LifecycleEventSender, collected in the lifecycle setup's scope with a
            // MaxLinesCollector on completion.
            if (!wasStarted2) {
                StateFlow flow = lifecycleEventSetup2.stateSource.getAppActiveFlow();
                MappedFlow mappedFlow = new MappedFlow(flow, 16);
                LifecycleEventSender lifecycleEventSender = new LifecycleEventSender(lifecycleEventSetup2, null);
                FlowCollector2.launchIn(new com.unity3d.ads.adplayer.OnEachFlow(mappedFlow, lifecycleEventSender, 6), lifecycleEventSetup2.scope).invokeOnCompletion(new MaxLinesCollector(lifecycleEventSetup2, 7));
            }
        }
        // Coherence work is launched in coroutineScope, not scope, with this handler and the
        // payload.
        if (initPayload.getNativeConfiguration().getFeatureFlags().isCoherenceEnabled()) {
            BlockingRunner.launch(this.coroutineScope, null, null, new androidx.lifecycle.m_2(this, initPayload, null, 9), 3);
        }
        if (initPayload.getNativeConfiguration().hasDebugSettings()) {
            InitializationStateHandler initializationStateHandler = this.stateHandler;
            DebugSettings webViewSettings = initPayload.getNativeConfiguration().getDebugSettings();
            // getClass here is only a null check on stateHandler; the handler is not otherwise
            // used.
            initializationStateHandler.getClass();
            // This static WebView setting applies to all WebViews in the app process.
            WebView.setWebContentsDebuggingEnabled(webViewSettings.isWebContentsDebuggingEnabled());
        }
        // The session token read below comes after the setSessionToken call above, so a token from
        // this payload is already in effect.
        String levelPlayAppKey = initPayload.getNativeConfiguration().getLevelPlayAppKey();
        if (!initPayload.getNativeConfiguration().getLevelPlayAppKey().isEmpty()) {
            // A key that is non-empty but blank, such as "   ", fails this test and falls through
            // to the feature-flag path.
            if (!kotlin.text.StringsKt.isBlank(levelPlayAppKey)) {
                // With a usable key, adQuality.b gets the key and token, and the ad-quality flag
                // is not consulted.
                this.adQuality.b(levelPlayAppKey, sessionRepository.getSessionToken());
                this.deliverModuleConfigs.b(initPayload);
                return;
            }
        }
        // Without a usable key, adQuality.a runs only when the ad-quality flag is on.
        if (initPayload.getNativeConfiguration().getFeatureFlags().isAdQualityEnabled()) {
            this.adQuality.a(sessionRepository.getSessionToken());
        }
        // Both paths end by passing the payload to deliverModuleConfigs.b exactly once.
        this.deliverModuleConfigs.b(initPayload);
    }
}
