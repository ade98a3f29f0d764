package com.unity3d.ads;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * A banner listener that also hears when a banner fails to show.
 */
public interface BannerShowListenerWithOnFailedToShow extends BannerView.IListener {
    /**
     * Implementers must also supply every BannerView.IListener callback.
     */
    void onBannerFailedToShow(BannerView bannerView, BannerErrorInfo errorInfo);
}
