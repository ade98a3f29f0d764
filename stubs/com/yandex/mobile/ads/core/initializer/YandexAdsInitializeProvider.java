// Stands in for the outside Yandex Mobile Ads SDK (its start-up provider): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.core.initializer;

import android.content.Context;

public final class YandexAdsInitializeProvider {
    private YandexAdsInitializeProvider() {
    }

    /** The stand-in starts no SDK and has nothing to hand back. */
    public static Object b(Context context) {
        return null;
    }
}
