package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The view that a banner ad shows in: its placement, its size and the listener that hears it. A
 * new banner view is kept in BannerViewCache under its placement id.
 */
public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;
    /**
     * Not final and null until setListener runs, so a reader may find no listener.
     */
    private IListener listener;

    public BannerView(Context context, String placementId, UnityBannerSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
        // Registering in the constructor puts every view in the cache as soon as it exists; a
        // later view with the same placement id replaces the earlier entry, which is held only
        // weakly.
        BannerViewCache.getInstance().addBannerView(this);
    }

    public String getPlacementId() {
        return placementId;
    }

    public UnityBannerSize getSize() {
        return size;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /** Hears what happens to a banner. */
    public interface IListener {
        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerLeftApplication(BannerView bannerView);
    }

    /** A listener that hears nothing until the host overrides what it wants. */
    public abstract static class Listener implements IListener {
        @Override
        public void onBannerShown(BannerView bannerView) {
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
        }
    }
}
