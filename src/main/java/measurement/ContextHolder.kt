package measurement

import ads.model.AdObject
import android.adservices.measurement.MeasurementManager
import android.net.Uri
import com.unity3d.services.core.domain.ISDKDispatchers

/**
 * What the ad's page needs to register attribution sources and triggers: the device's
 * measurement manager (null where the device has none) and the dispatchers whose default one runs
 * its callbacks.
 */
class ContextHolder(
    @JvmField val dispatchers: ISDKDispatchers,
    val measurementManager: MeasurementManager?,
) {
    /** The registration url that the page hands over for [adObject]. */
    fun buildUri(url: String, adObject: AdObject): Uri = Uri.parse(url)
}
