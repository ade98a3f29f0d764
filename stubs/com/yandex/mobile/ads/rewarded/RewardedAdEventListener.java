// Stands in for the outside Yandex Mobile Ads SDK (rewarded ad listener): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
