package app.adquality

import appcontext.AdFormatHelper
import com.google.protobuf.ByteString
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.unity3d.ads.core.data.datasource.AdQualityVersionDataSource
import com.unity3d.ads.core.domain.adquality.InitializeAdQuality
import com.unity3d.ads.core.log.Logger

/**
 * What the ads SDK reaches the ad-quality SDK with: the logger and the source of the ad-quality
 * SDK's version in the app (null when it is absent). It starts the ad-quality SDK for the session
 * (ServiceFactory6 case 12, the InitializeAdQuality of the initialization response).
 */
class AdQualityHandler(
    @JvmField val logger: Logger,
    @JvmField val adQualityVersionDataSource: AdQualityVersionDataSource,
) : InitializeAdQuality {
    /**
     * The feature flag's start, without an app key: the ad-quality SDK's API starts only with an
     * app key or a game id, and neither is handed here, so nothing is started.
     */
    override fun a(sessionToken: ByteString) {
    }

    /** Starts the ad-quality SDK with the app key that the configuration names, when the app carries it. */
    override fun b(appKey: String, sessionToken: ByteString) {
        // When no ad-quality SDK version is found, the start is skipped rather than attempted.
        if (adQualityVersionDataSource.invoke() == null) {
            return
        }
        // Without a context nothing is started. The session token is not passed on in either case.
        val context = AdFormatHelper.getContext() ?: return
        IronSourceAdQuality.getInstance().initialize(context, appKey)
    }
}
