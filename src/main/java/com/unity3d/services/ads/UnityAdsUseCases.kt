package com.unity3d.services.ads

import ads.model.ProtocolType
import ads.recovery.UnityAdsInitializationNotifier
import ads.threading.OutputDeviceMode
import app.di.ServiceKey
import app.gateway.ErrorCode
import app.di.ServiceLocator
import app.errors.initTimingInit
import appcontext.AdFormatHelper
import android.content.Context
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.TokenNumberProvider
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.services.core.di.CoreUseCaseModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unityads.LoadListenerAdapter
import unityads.ShowListenerAdapter
import kotlin.time.Duration.Companion.seconds

/**
 * Runs the public facade's calls through the use cases that the SDK's container builds: each
 * call is a coroutine on the main thread, so the listeners hear the results there.
 */
object UnityAdsUseCases {
    /**
     * A getter, so each use reads ServiceLocator.instance afresh.
     */
    private val container: ServiceLocator get() = ServiceLocator.instance
    /**
     * SupervisorJob keeps one failed call from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** How long the gateway has to answer the initialization. */
    private val initializationTimeout = 30.seconds

    /**
     * Volatile so that a call on any thread sees the context that initialize last set.
     */
    @Volatile
    private var context: Context? = null

    /**
     * Looks a service up by its type alone, with no qualifier.
     */
    private inline fun <reified T : Any> service(): T = container.get(ServiceKey(T::class))

    /** The app's context once initialize has filled the container, else null. */
    private fun started(): Context? = context.takeIf { container.services.containsKey(ServiceKey(InitializeBoldSDK::class)) }

    @JvmStatic
    fun isInitialized(): Boolean = started() != null && service<GetInitializationState>()() == ProtocolType.INITIALIZED

    @JvmStatic
    fun initialize(context: Context?, gameId: String?, testMode: Boolean, listener: IUnityAdsInitializationListener?) {
        // A null context only posts the notifier for the listener; nothing is registered.
        if (context == null) {
            listener?.let { OutputDeviceMode.post(UnityAdsInitializationNotifier(it, 0)) }
            return
        }
        // Null and empty game ids both fail at once, before any service is registered.
        if (gameId.isNullOrEmpty()) {
            listener?.onInitializationFailed(UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT, "Unity Ads SDK failed to initialize due to empty game ID")
            return
        }
        // Locked so that two initialize calls cannot both register the services.
        synchronized(this) {
            // Services are registered once; later calls only replace the context.
            if (started() == null) {
                CoreUseCaseModule.register(container, context.applicationContext)
            }
            // The application context is kept, so an activity passed in is not held.
            this.context = context.applicationContext
            AdFormatHelper.appContext = context.applicationContext
        }
        // Test mode is set on every initialize call, before the init coroutine runs.
        service<SessionRepository>().setTestModeEnabled(testMode)
        // Each initialize call gets a new scope, apart from the facade's own scope.
        val initScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch {
            // Any throwable from initTimingInit reaches the listener as INTERNAL_ERROR.
            val result = runCatching {
                // Lazy, so each service is looked up only if initTimingInit uses it.
                initTimingInit(lazy { service<InitializeBoldSDK>() }, lazy { service<SendDiagnosticEvent>() }, initializationTimeout, initScope, gameId)
            }
            result.onSuccess { listener?.onInitializationComplete() }
            result.onFailure {
                // A throwable without a message falls back to its toString.
                listener?.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, it.message ?: it.toString())
            }
        }
    }

    @JvmStatic
    fun load(placementId: String, options: UnityAdsLoadOptions, listener: IUnityAdsLoadListener) {
        val context = started()
        // The adapter is made first but used only once the SDK has started.
        val adapter = LoadListenerAdapter(placementId, listener)
        if (context == null) {
            // Not started: the listener hears INITIALIZE_FAILED at once, on the caller's thread.
            listener.onUnityAdsFailedToLoad(placementId, UnityAds.UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads SDK is not initialized")
            return
        }
        scope.launch {
            // Any throwable from the load reaches the adapter with the unknown-init error code.
            runCatching { service<Load>().a(context, placementId, options, adapter) }.onFailure {
                adapter.onAdLoadFail(UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number, "Unity Ads SDK load failed due to unexpected error: " + it.message))
            }
        }
    }

    /**
     * Loads an ad for a placement for the SDK's own ad objects (RewardedOffersAd): the listener hears the loaded
     * ad object, or the error.
     */
    @JvmStatic
    fun load(placementId: String, options: UnityAdsLoadOptions, listener: InternalLoadListener) {
        val context = started()
        if (context == null) {
            // Not started: LOAD_NOT_INITIALIZED goes to the listener at once, on the caller's
            // thread.
            listener.onAdLoadFail(UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number, "Unity Ads SDK is not initialized"))
            return
        }
        scope.launch {
            // Any throwable from the load reaches the listener with the unknown-init error code.
            runCatching { service<Load>().a(context, placementId, options, listener) }.onFailure {
                listener.onAdLoadFail(UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number, "Unity Ads SDK load failed due to unexpected error: " + it.message))
            }
        }
    }

    @JvmStatic
    fun show(placementId: String, options: UnityAdsShowOptions, listener: IUnityAdsShowListener?) {
        val listeners = ShowListenerAdapter(listener)
        // Not started: the error is reported at once, on the caller's thread.
        if (started() == null) {
            listeners.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Unity Ads SDK is not initialized")
            return
        }
        scope.launch {
            // Any throwable from the show reaches the listeners as INTERNAL_ERROR.
            runCatching { service<Show>().a(placementId, options, listeners) }.onFailure {
                listeners.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, it.message ?: it.toString())
            }
        }
    }

    @JvmStatic
    fun getToken(configuration: TokenConfiguration, listener: IUnityAdsTokenListener) {
        // Not started: the token listener hears null at once.
        if (started() == null) {
            listener.onUnityAdsTokenReady(null)
            return
        }
        // A fresh token number is taken for each call, before the token is fetched.
        scope.launch { service<GetAsyncHeaderBiddingToken>().a(service<TokenNumberProvider>()(), configuration, listener) }
    }
}
