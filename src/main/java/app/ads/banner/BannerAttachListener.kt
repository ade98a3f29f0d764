/*
 * Defers showing a cached banner until its view is attached to a window. On the first attach the
 * listener unregisters itself and looks up the banner for its placement in the cache. If the
 * banner is missing, it reports a show failure and stops. Otherwise it builds show options from
 * the load options and wraps the listener in an adapter. It then launches the show on a coroutine
 * scope resolved from the service locator.
 */
package app.ads.banner

import ads.model.ShowConfigurationInternal
import ads.recovery.ShowHandler
import app.di.ServiceLocator
import app.gateway.ErrorCode
import com.unity3d.ads.BannerShowListenerWithOnFailedToShow
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.BannerViewCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.view.View

/**
 * Attach state listener for banner view to ensure show happens after attach.
 * Implements View.OnAttachStateChangeListener to catch the view attachment.
 */
class BannerAttachListener(
    val banner: BannerView,
    val placementId: String,
    val loadOptions: UnityAdsLoadOptions,
    val objectId: String,
    val listener: BannerView.IListener?,
    val bannerView: BannerView
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Attach listener is single-use.
        banner.removeOnAttachStateChangeListener(this)
        
        // The cache is keyed by placement id; a missing entry ends the show before any options or
        // coroutines are created.
        val cachedView = BannerViewCache.getInstance().getBannerView(placementId)
        if (cachedView == null) {
            listener?.let {
                // Only listeners of this subtype hear about the failure; a plain listener or a
                // null one gets no callback at all.
                if (it is BannerShowListenerWithOnFailedToShow) {
                    it.onBannerFailedToShow(bannerView, BannerErrorInfo(
                        "Banner view not found in cache during show",
                        BannerErrorCode.NATIVE_ERROR,
                        ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.number
                    ))
                }
            }
            return
        }
        
        val options = UnityAdsShowOptions().apply {
            this.objectId = loadOptions.objectId
            // A new, empty show configuration is created only when the load options carry a load
            // configuration; nothing from that configuration is copied into it.
            loadOptions.loadConfiguration?.let { showConfiguration = ShowConfigurationInternal() }
        }
        
        val showListenerAdapter = BannerListenerAdapter(listener, bannerView)
        
        // Get CoroutineScope and ShowHandler from ServiceLocator
        val registry = ServiceLocator.registry
        // The same scope both runs the launched coroutine and is passed into show, so work started
        // by the handler shares its lifetime.
        val showScope: CoroutineScope = registry.resolve("show_scope", CoroutineScope::class)
        val showHandler: ShowHandler = registry.resolve("", ShowHandler::class)
        
        // Launch ShowHandler.show(...) on the show scope
        showScope.launch {
            // Passes placementId as the placement argument.
            showHandler.show(
                placementId = placementId,
                options = options,
                showListener = showListenerAdapter,
                scope = showScope
            )
        }
    }
    
    /**
     * Detachment is ignored; if the view detaches without ever attaching, the listener stays
     * registered until the next attach.
     */
    override fun onViewDetachedFromWindow(v: View) {
    }
}
