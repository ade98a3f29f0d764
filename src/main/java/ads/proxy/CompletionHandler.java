package ads.proxy;

import android.content.Context;

/**
 * Builds an ad manager on this side for a format, ad unit and adapter options; {@code kind} tells
 * the ad kind (1 banner, 2 interstitial, 4 app open).
 */
public interface CompletionHandler {
    /**
     * Only kinds 1, 2 and 4 have a meaning given above.
     */
    Object createAdManager(Context context, AdFormatParcel format, String adUnitId, Object adOptions, int kind);
}
