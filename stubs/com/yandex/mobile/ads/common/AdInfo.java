// Stands in for the outside Yandex Mobile Ads SDK (ad info): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.common;

public class AdInfo {
    private final String adUnitId;

    public AdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
