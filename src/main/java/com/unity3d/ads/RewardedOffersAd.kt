/*
 * Gives callers a handle for loading and showing a rewarded offers ad and for learning when that
 * ad expires. Load and show run their work on coroutine scopes fetched from the ServiceLocator
 * under the names "load_scope" and "show_scope". A successful load wraps the internal AdObject in
 * a new RewardedOffersAd. Show builds show options from that AdObject, records the show settings
 * and the resolved activity on it, and passes ShowHandler an adapter that turns internal show
 * callbacks into calls on the public listener. When AdFormatHelper.appContext is null, both load
 * and show post a failure to their listener and launch nothing.
 */
package com.unity3d.ads

import android.content.Context

import ads.runtime.MappedFlow

import ads.model.AdObject
import ads.model.AdState
import ads.model.LoadConfiguration as AdLoadConfiguration
import ads.model.ShowConfigurationInternal

import ads.recovery.ShowHandler

import ads.runtime.ByteUtils

import appcontext.AdFormatHelper

import com.unity3d.services.ads.UnityAdsUseCases

import ads.threading.OutputDeviceMode

import app.di.ServiceKey
import app.di.ServiceLocator

import app.gateway.ErrorCode

import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.util.UUID

import kotlin.jvm.JvmStatic

/**
 * One instance wraps one AdObject, and the same object backs every show call made on it.
 */
@UnityAdsExperimental
class RewardedOffersAd constructor(
    // The internal representation of the loaded ad.
    val adObject: AdObject,

    private val safeCallbackInvoke: SafeCallbackInvoke
) {

    /** Invoked through [SafeCallbackInvoke] once the ad state becomes expired. */
    var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    init{
        // The expiry collector starts only if the ad player and its scope are non-null when the
        // object is built; otherwise onAdExpired is never called.
        adObject.adPlayer?.scope?.launch{
            // Only EXPIRED values get through the filter. The listener property is read on each
            // emission, so setting onAdExpired after construction still takes effect.
            MappedFlow(adObject.state.filter { it == AdState.EXPIRED }, 17).collect {
                safeCallbackInvoke.a {
                    onAdExpired?.onAdExpired(this@RewardedOffersAd)
                }
            }
        }
    }

    /**
     * Shows the ad.
     * @param context used to resolve the activity the ad is shown in.
     * @param showConfiguration optional custom reward string and extras for this show.
     * @param listener receives the show callbacks.
     */
    fun show(
        context: Context?,
        showConfiguration: ShowConfiguration? = null,
        listener: RewardedOffersShowListener? = null
    ) {
        // If the SDK is not initialized, post the error and return.
        if (AdFormatHelper.appContext == null) {
            // The failure is posted rather than called inline, and the method returns before any
            // coroutine or AdObject change happens.
            OutputDeviceMode.post {
                listener?.onFailed(
                    this@RewardedOffersAd,
                    UnityAdsError(
                        ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.number,
                        getShowErrorMsg(ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL)
                    )
                )
            }
            return
        }

        (ServiceLocator.instance.get(ServiceKey("show_scope", CoroutineScope::class)) as CoroutineScope).launch {
            // A null showConfiguration gives a null reward string and an empty extras map.
            val adShowConfiguration = ShowConfigurationInternal(
                showConfiguration?.customRewardString, showConfiguration?.extras ?: mapOf()
            )
            val showOptions = UnityAdsShowOptions()
            // The object id comes from the ad's opportunityId through ByteUtils.toUuid, whereas
            // load uses a random UUID.
            showOptions.objectId = ByteUtils.toUuid(adObject.opportunityId).toString()
            showOptions.showConfiguration = adShowConfiguration
            // Each show overwrites these fields, and they become null when no configuration is
            // given.
            adObject.showConfiguration = showConfiguration?.let { it }
            adObject.playerServerId = showConfiguration?.customRewardString?.let { it }

            val currentActivityDataSource: CurrentActivityDataSource =
                ServiceLocator.instance.get(ServiceKey(CurrentActivityDataSource::class))
            val sendDiagnosticsEvent: SendDiagnosticEvent =
                ServiceLocator.instance.get(ServiceKey(SendDiagnosticEvent::class))
            val sessionRepository: SessionRepository =
                ServiceLocator.instance.get(ServiceKey(SessionRepository::class))

            // The current activity is fetched once and passed to both commitExtras and
            // resolveEffectiveActivity, so they see the same value.
            val currentActivity = currentActivityDataSource.getCurrentActivity()
            commitExtras(context, currentActivity, showConfiguration)
            resolveEffectiveActivity(
                passedInContext = context,
                currentActivity = currentActivity,
                adObject = adObject,
                sendDiagnosticsEvent = sendDiagnosticsEvent,
                sessionRepository = sessionRepository,
            )?.let {
                // Only a weak reference is kept, so the AdObject does not hold the activity alive.
                // A null result still runs also and clears adObject.activity.
                WeakReference(it)
            }.also { adObject.activity = it }

            val adPlacementId = adObject.placementId
            val listeners = object : Listeners {
                override fun onClick(placementId: String) {
                    listener?.onClicked(this@RewardedOffersAd)
                }

                override fun onComplete(
                    placementId: String,
                    state: UnityAds.UnityAdsShowCompletionState
                ) {
                    // Both completion states are listed, so the when is exhaustive without an else
                    // branch.
                    val finishState = when (state) {
                        UnityAds.UnityAdsShowCompletionState.COMPLETED ->
                            ShowFinishState.COMPLETED

                        UnityAds.UnityAdsShowCompletionState.SKIPPED ->
                            ShowFinishState.SKIPPED
                    }

                    listener?.onCompleted(
                        this@RewardedOffersAd,
                        finishState
                    )
                }

                override fun onError(
                    placementId: String,
                    error: UnityAds.UnityAdsShowError,
                    message: String
                ) {
                    // Timeout, expired and already-showing errors get their own public codes, and
                    // every other error maps to SHOW_INTERNAL. The public message comes from
                    // getShowErrorMsg for that code, and the incoming message is dropped.
                    val errorCode = when (error) {
                        UnityAds.UnityAdsShowError.TIMEOUT ->
                            ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT

                        UnityAds.UnityAdsShowError.EXPIRED ->
                            ErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED

                        UnityAds.UnityAdsShowError.ALREADY_SHOWING ->
                            ErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN

                        else ->
                            ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                    }

                    listener?.onFailed(
                        this@RewardedOffersAd,
                        UnityAdsError(errorCode.number, getShowErrorMsg(errorCode))
                    )
                }

                // The public listener has no callback for leaving the app or for the reward, so
                // these events stop here.
                override fun onLeftApplication(placementId: String) {
                }

                override fun onRewarded(placementId: String) {
                }

                override fun onStart(placementId: String) {
                    listener?.onStarted(this@RewardedOffersAd)
                }
            }

            // The same scope is both the one the show runs in and the one handed to ShowHandler.
            val scope = ServiceLocator.instance.resolve("show_scope", CoroutineScope::class) as CoroutineScope
            val showHandler = ServiceLocator.instance.resolve("", ShowHandler::class) as ShowHandler
            scope.launch {
                // The placement id is read from the AdObject, not from the caller.
                showHandler.show(adPlacementId, showOptions, listeners, scope)
            }
        }
    }

    companion object {
        /**
         * String concatenation turns a null exception message into the text "null".
         */
        fun unexpectedLoadError(e: Throwable): UnityAdsError =
            UnityAdsError(
                ErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                "Unity Ads SDK load failed due to unexpected error: " + e.message
            )

        /** Loads a rewarded offers ad and reports the result to [listener]. */
        @JvmStatic
        fun load(
            configuration: LoadConfiguration,
            listener: LoadListener<RewardedOffersAd>
        ) {
            // If the SDK is not initialized, post the error and return.
            if (AdFormatHelper.appContext == null) {
                // A load failure is reported through onAdLoaded with a null ad and a
                // not-initialized error.
                OutputDeviceMode.post {
                    listener.onAdLoaded(
                        null,
                        UnityAdsError(
                            ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number,
                            "Unity Ads SDK is not initialized"
                        )
                    )
                }
                return
            }

            (ServiceLocator.instance.get(ServiceKey("load_scope", CoroutineScope::class)) as CoroutineScope)
                .launch {
                    // Catching in case something goes wrong.
                    kotlin.runCatching {
                        // Assemble load options.
                        val loadConfiguration = AdLoadConfiguration(
                            configuration.placementId,
                            null,
                            null,
                            null,
                            configuration.extras.toMap(),
                        )

                        val loadOptions = UnityAdsLoadOptions()
                        // Each load gets a new random object id, so repeated loads of the same
                        // placement are told apart.
                        loadOptions.objectId = UUID.randomUUID().toString()
                        loadOptions.loadConfiguration = loadConfiguration

                        // Execute the load request.
                        UnityAdsUseCases.load(
                            configuration.placementId,
                            loadOptions,
                            object : InternalLoadListener {
                                // An internal failure is passed on unchanged, with no ad.
                                override fun onAdLoadFail(error: UnityAdsError) {
                                    // On load failure, return it immediately.
                                    listener.onAdLoaded(null, error)
                                }

                                // SafeCallbackInvoke is looked up on each success, and each loaded
                                // AdObject gets its own wrapper.
                                override fun onAdLoaded(adObject: AdObject) {
                                    // On load success, wrap the internal representation in a public
                                    // high-level representation and return it.
                                    val safeCallbackInvoke: SafeCallbackInvoke = ServiceLocator.instance.get(ServiceKey(SafeCallbackInvoke::class))
                                    val ad = RewardedOffersAd(adObject, safeCallbackInvoke)
                                    listener.onAdLoaded(ad, null)
                                }
                            }
                        )
                    }.onFailure { ex ->
                        OutputDeviceMode.post {
                            // Any exception thrown while building the options or starting
                            // UnityAdsUseCases.load ends up here and is posted as an INIT_UNKNOWN
                            // error.
                            listener.onAdLoaded(null, unexpectedLoadError(ex))
                        }
                    }
                }
        }
    }
}
