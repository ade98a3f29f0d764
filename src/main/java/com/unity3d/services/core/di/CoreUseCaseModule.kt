package com.unity3d.services.core.di

import app.di.ServiceModule
import app.di.ServiceFactory
import app.di.ServiceKey
import app.di.ServiceLocator
import android.content.Context
import android.content.pm.PackageManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.InitializeBoldSDKImpl
import com.unity3d.ads.core.domain.SetGameId
import kotlin.reflect.KClass
import com.unity3d.ads.core.domain.TokenNumberProvider
import com.unity3d.ads.core.domain.TokenNumberProviderImpl
import com.unity3d.ads.core.domain.GetHeaderBiddingToken

/**
 * Fills the container with the use cases that the public facade runs (initialize, token, load,
 * show) that the DI factories do not register, after ServiceModule (the DI factories and CoreServiceModule). A service
 * that is already registered is kept; only missing ones are added.
 */
object CoreUseCaseModule {
    /** The gateway's address when the manifest names none. */
    const val DEFAULT_GATEWAY_URL = "https://gateway.unityads.unity3d.com/v1"

    @JvmStatic
    fun register(container: ServiceLocator, context: Context) {
        // An empty container means the base modules have not run; registering them first keeps
        // putIfAbsent below from taking their place.
        if (container.services.isEmpty()) {
            ServiceModule.register(container)
        }
        fun single(type: KClass<*>, factory: () -> Any?) {
            // putIfAbsent keeps a service that is already registered; the lazy runs the factory
            // only on first lookup, so these calls may come in any order.
            container.services.putIfAbsent(ServiceKey(type), lazy(factory))
        }
        fun <T> get(type: KClass<*>): T = container.get(ServiceKey(type))

        single(InitializeBoldSDK::class) {
            InitializeBoldSDKImpl(get(SetGameId::class), get(SessionRepository::class), get(ads.recovery.InitializationCoordinator::class))
        }
        single(GetAsyncHeaderBiddingToken::class) { ServiceFactory(8, container).invoke() }
        // The numbers of the token requests; the token request that ads.recovery.HeaderBiddingTokenBuilder builds
        // (ServiceFactory2 case 0, registered by ServiceModule).
        single(TokenNumberProvider::class) { TokenNumberProviderImpl() }
        // Resolved only on the first lookup of GetHeaderBiddingToken, through the container's own
        // registration of the builder.
        single(GetHeaderBiddingToken::class) { get<ads.recovery.HeaderBiddingTokenBuilder>(ads.recovery.HeaderBiddingTokenBuilder::class) }
    }

    /** The manifest's GatewayUrl meta-data; none, or an empty one, gives the default gateway. */
    @JvmStatic
    fun gatewayUrl(context: Context): String {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData
        // A missing meta-data bundle, a missing key or an empty string all give the default; only
        // a non-empty value is used.
        return metaData?.getString("GatewayUrl")?.takeIf { it.isNotEmpty() } ?: DEFAULT_GATEWAY_URL
    }
}
