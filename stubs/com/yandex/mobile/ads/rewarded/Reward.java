// Stands in for the outside Yandex Mobile Ads SDK (reward): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
