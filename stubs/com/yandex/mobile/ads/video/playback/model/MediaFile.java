// Stands in for the outside Yandex Mobile Ads SDK (video media file): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.video.playback.model;

public interface MediaFile {
    String getUrl();
}
