// Stands in for the outside Yandex Mobile Ads SDK (interstitial ad listener): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
