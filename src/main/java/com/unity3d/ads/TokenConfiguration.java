package com.unity3d.ads;

import java.util.Collections;
import java.util.Map;

import com.unity3d.services.banners.UnityBannerSize;

/**
 * What a header-bidding token is asked for: the ad format, and optionally the placement, the
 * mediation ad unit and network, the banner size and extras.
 */
public final class TokenConfiguration {
    private final AdFormat adFormat;
    private final String placementId;
    private final String mediationAdUnitId;
    private final MediationInfo mediationInfo;
    private final UnityBannerSize bannerSize;
    private final Map<String, Object> extras;

    /**
     * Every argument but extras may be null. The no-argument getToken passes AdFormat.UNSPECIFIED
     * and null for all the rest.
     */
    public TokenConfiguration(AdFormat adFormat, String placementId, String mediationAdUnitId,
                              MediationInfo mediationInfo, UnityBannerSize bannerSize, Map<String, Object> extras) {
        this.adFormat = adFormat;
        this.placementId = placementId;
        this.mediationAdUnitId = mediationAdUnitId;
        this.mediationInfo = mediationInfo;
        this.bannerSize = bannerSize;
        // A null extras becomes an empty immutable map. Any other map is kept by reference, so
        // later edits by the caller show through here.
        this.extras = extras != null ? extras : Collections.emptyMap();
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getMediationAdUnitId() {
        return mediationAdUnitId;
    }

    public MediationInfo getMediationInfo() {
        return mediationInfo;
    }

    public UnityBannerSize getBannerSize() {
        return bannerSize;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
