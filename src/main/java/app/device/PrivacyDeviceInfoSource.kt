package app.device

import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource

/**
 * The privacy-relevant signal that the device keeps for the SDK, the IAB TCF consent string;
 * refresh reads it again (the SDK warms it before initialization).
 */
class PrivacyDeviceInfoSource(private val tcfDataSource: TcfDataSource) : PrivacyDeviceInfoDataSource {
    @Volatile
    var tcfString: String? = null
        private set

    override fun refresh() {
        tcfString = tcfDataSource.getTcf()
    }
}
