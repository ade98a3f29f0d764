// Stands in for the outside Yandex Mobile Ads SDK (app open ad listener): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.appopenad;

public interface AppOpenAdEventListener {
}
