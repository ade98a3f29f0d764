package app.adquality

import com.unity3d.ads.core.data.datasource.AdQualityVersionDataSource
import com.unity3d.ads.core.log.Logger

/**
 * What the ads SDK reaches the ad-quality SDK with: the logger and the source of the ad-quality
 * SDK's version in the app (null when it is absent). No file shows a call on it yet.
 */
class AdQualityHandler(
    @JvmField val logger: Logger,
    @JvmField val adQualityVersionDataSource: AdQualityVersionDataSource,
)
