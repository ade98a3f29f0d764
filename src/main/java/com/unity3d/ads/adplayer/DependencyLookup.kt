/*
 * Resolves one dependency, chosen by mode, each time it is invoked as a Function0. Modes 0 to 6
 * cast storage to IServiceComponent and look up a class under an empty name. Any other mode casts
 * it to ServiceLocator and builds a GatewayConfig. A storage of the wrong type for the mode fails
 * with ClassCastException.
 */
package com.unity3d.ads.adplayer

import android.content.pm.PackageManager

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TokenNumberProvider
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.di.IServiceComponent

import app.viewability.ContextHolder
import client.ClientInfoProvider
import ads.model.GatewayConfig
import app.di.ServiceLocator
import app.di.ServiceKey

class DependencyLookup(
    val storage: Any?,
    val mode: Int,
) : Function0<Any?> {

    /**
     * For example, mode 3 looks up GetInitializationState, while mode 7 or -1 falls to the else
     * branch. Modes 5 and 6 both return the same Logger lookup.
     */
    override operator fun invoke() = when (mode) {
        0 -> (storage as IServiceComponent).e().a()
            .r("", AdRepository::class)

        1 -> (storage as IServiceComponent).e().a()
            .r("", TokenNumberProvider::class)

        2 -> (storage as IServiceComponent).e().a()
            .r("", GetHeaderBiddingToken::class)

        3 -> (storage as IServiceComponent).e().a()
            .r("", GetInitializationState::class)

        4 -> (storage as IServiceComponent).e().a()
            .r("", SendDiagnosticEvent::class)

        5 -> (storage as IServiceComponent).e().a()
            .r("", Logger::class)

        6 -> (storage as IServiceComponent).e().a()
            .r("", Logger::class)

        else -> {
            (storage as ServiceLocator).get(ServiceKey("", ClientInfoProvider::class)) as ClientInfoProvider
            // Gateway URL may be overridden through the app's manifest metadata
            val gatewayUrl = try {
                val context = ContextHolder.INSTANCE.appContext
                if (context != null) {
                    // An absent meta-data bundle makes getString throw, and the catch turns that
                    // into null, just as it does for a missing package.
                    context.packageManager
                        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        .metaData.getString("GatewayUrl")
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            // A null or empty GatewayUrl falls back to the built-in default, so an empty string in
            // the manifest gives the default.
            GatewayConfig(
                gatewayUrl?.takeIf { it.isNotEmpty() } ?: "https://gateway.unityads.unity3d.com/v1"
            )
        }
    }
}
