package com.yandex.mobile.ads.common

/**
 * Supported ad types.
 */
public enum class AdType {

    /**
     * Баннер.
     */
    BANNER,

    /**
     * Межстраничное объявление.
     */
    INTERSTITIAL,

    /**
     * Вознаграждение.
     */
    REWARDED,

    /**
     * Нативная.
     */
    NATIVE,

    /**
     * Реклама при открытии приложения.
     */
    APP_OPEN_AD,

    /**
     * Reклама в сети Yandex Retail Media Ads.
     */
    RETAIL_MEDIA,
}
