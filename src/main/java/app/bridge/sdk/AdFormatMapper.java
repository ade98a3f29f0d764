package app.bridge.sdk;

import app.gateway.AdFormat;

/**
 * Maps the public ad format to the one the gateway protocol sends.
 */
public final class AdFormatMapper {
    private AdFormatMapper() {
    }

    /**
     * A missing format is sent as unspecified.
     */
    public static AdFormat toAdFormat(com.unity3d.ads.AdFormat format) {
        if (format == null) {
            return AdFormat.AD_FORMAT_UNSPECIFIED;
        }
        switch (format) {
            case BANNER:
                return AdFormat.AD_FORMAT_BANNER;
            case INTERSTITIAL:
                return AdFormat.AD_FORMAT_INTERSTITIAL;
            case REWARDED:
                return AdFormat.AD_FORMAT_REWARDED;
            default:
                return AdFormat.AD_FORMAT_UNSPECIFIED;
        }
    }
}
