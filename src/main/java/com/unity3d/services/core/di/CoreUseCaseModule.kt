package com.unity3d.services.core.di

import ads.model.GatewayConfig
import ads.recovery.ForegroundTracker
import app.ads.support.TimestampsProvider
import app.di.ServiceModule
import app.di.ServiceFactory
import app.di.ServiceKey
import app.di.ServiceLocator
import android.content.Context
import android.content.pm.PackageManager
import com.unity3d.ads.core.data.datasource.ForegroundDurationReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.InitializeBoldSDKImpl
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.LoadImpl
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnosticsImpl
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.domain.Show
import ads.recovery.ShowHandler
import com.unity3d.ads.core.domain.ShowImpl
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.ads.gatewayclient.RequestUrlFactory
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.network.core.OkHttp3Client
import kotlinx.coroutines.Dispatchers
import platform.SessionClock
import tb.GatewayRequestBuilder
import ads.error.GatewayException
import android.os.SystemClock
import kotlin.reflect.KClass
import ads.recovery.SafeCallbackInvokeImpl
import app.device.CurrentActivityTracker
import app.device.FirebaseInstanceIdSource
import com.unity3d.ads.core.data.datasource.FIdDataSource
import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import com.unity3d.ads.core.domain.TokenNumberProvider
import com.unity3d.ads.core.domain.TokenNumberProviderImpl
import com.unity3d.ads.core.domain.GetHeaderBiddingToken

/**
 * Fills the container with the use cases that the public facade runs (initialize, token, load,
 * show) and the gateway client they send through, after ServiceModule (the DI factories and CoreServiceModule). A service that is
 * already registered (by the DI factories' registration) is kept; only missing ones are added.
 */
object CoreUseCaseModule {
    /** The gateway's address when the manifest names none. */
    const val DEFAULT_GATEWAY_URL = "https://gateway.unityads.unity3d.com/v1"

    @JvmStatic
    fun register(container: ServiceLocator, context: Context) {
        if (container.services.isEmpty()) {
            ServiceModule.register(container)
        }
        fun single(type: KClass<*>, factory: () -> Any?) {
            container.services.putIfAbsent(ServiceKey(type), lazy(factory))
        }
        fun <T> get(type: KClass<*>): T = container.get(ServiceKey(type))

        single(HttpClient::class) { OkHttp3Client(Dispatchers.IO) }
        // Until ServiceModule registers it (ServiceFactory2's FidCache over this source).
        single(FIdDataSource::class) { FirebaseInstanceIdSource(get(AdLoadHandler::class)) }
        // Until ServiceModule registers them (its ForegroundDuration under ForegroundDurationReader):
        // the diagnostic events' factory, with the session's age standing for its foreground time.
        single(GetSharedDataTimestamps::class) {
            ForegroundTracker(ForegroundDurationReader { SystemClock.elapsedRealtime() - SessionClock.startElapsedRealtime })
        }
        single(TimestampsProvider::class) { TimestampsProvider(get(GetSharedDataTimestamps::class)) }
        // Until ServiceModule registers ads.recovery.GatewayResponseHandler (nothing implements its
        // UpdateAdQualitySessionToken yet): a universal response with an error fails the request.
        single(HandleGatewayUniversalResponse::class) {
            object : HandleGatewayUniversalResponse {
                override suspend fun a(event: app.gateway.InitResponse) {
                    if (event.hasError()) {
                        throw GatewayException(event.error.errorText, null, "gateway_universal", event.error.errorText, event.error.errorCode, event.error.toByteString())
                    }
                }
            }
        }
        single(GatewayClient::class) {
            GatewayRequestBuilder(
                get(HttpClientProvider::class),
                get(HandleGatewayUniversalResponse::class),
                get(SendDiagnosticEvent::class),
                get(SessionRepository::class),
                get(RequestUrlFactory::class),
                get(Logger::class),
            )
        }
        single(InitializeBoldSDK::class) {
            InitializeBoldSDKImpl(get(SetGameId::class), get(SessionRepository::class), get(ads.recovery.InitializationCoordinator::class))
        }
        single(AwaitInitialization::class) { ServiceFactory(7, container).invoke() }
        single(GetAsyncHeaderBiddingToken::class) { ServiceFactory(8, container).invoke() }
        single(ShowHandler::class) { ShowHandler(get(SendDiagnosticEvent::class)) }
        // Until ServiceModule registers them: what RewardedOffersAd's load and show resolve.
        single(SafeCallbackInvoke::class) { SafeCallbackInvokeImpl(Dispatchers.Main) }
        single(CurrentActivityDataSource::class) { CurrentActivityTracker(get(AdLoadHandler::class)) }
        for (name in listOf("load_scope", "show_scope")) {
            container.services.putIfAbsent(
                ServiceKey(name, CoroutineScope::class),
                lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName(name)) },
            )
        }
        // The numbers of the token requests; the token request that ads.recovery.HeaderBiddingTokenBuilder builds
        // (ServiceFactory2 case 0, registered by ServiceModule).
        single(TokenNumberProvider::class) { TokenNumberProviderImpl() }
        single(GetHeaderBiddingToken::class) { get<ads.recovery.HeaderBiddingTokenBuilder>(ads.recovery.HeaderBiddingTokenBuilder::class) }
    }

    /** The manifest's GatewayUrl meta-data; none, or an empty one, gives the default gateway. */
    @JvmStatic
    fun gatewayUrl(context: Context): String {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData
        return metaData?.getString("GatewayUrl")?.takeIf { it.isNotEmpty() } ?: DEFAULT_GATEWAY_URL
    }
}
