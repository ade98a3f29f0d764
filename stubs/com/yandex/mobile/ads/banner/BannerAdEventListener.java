// Stands in for the outside Yandex Mobile Ads SDK (banner listener): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
