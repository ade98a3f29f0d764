// Stands in for the outside Yandex Mobile Ads SDK (video playback listener): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
