// Stands in for the outside Yandex Mobile Ads SDK (banner view): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    private BannerAdEventListener listener;

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }
}
