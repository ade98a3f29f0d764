package com.unity3d.services.banners;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The banner views that exist, by placement id; a view that is gone is dropped.
 */
public final class BannerViewCache {
    private static final BannerViewCache instance = new BannerViewCache();

    private final ConcurrentHashMap<String, WeakReference<BannerView>> views = new ConcurrentHashMap<>();

    public static BannerViewCache getInstance() {
        return instance;
    }

    public void addBannerView(BannerView bannerView) {
        // A second view with the same placement id replaces the first; only a weak reference is
        // kept, so the cache never keeps a view alive.
        views.put(bannerView.getPlacementId(), new WeakReference<>(bannerView));
    }

    public BannerView getBannerView(String placementId) {
        WeakReference<BannerView> reference = views.get(placementId);
        BannerView view = reference != null ? reference.get() : null;
        if (reference != null && view == null) {
            // The two-argument remove drops the entry only if it still holds this cleared
            // reference, so a view added meanwhile stays.
            views.remove(placementId, reference);
        }
        return view;
    }
}
