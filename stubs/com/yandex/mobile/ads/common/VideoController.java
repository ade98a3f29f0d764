// Stands in for the outside Yandex Mobile Ads SDK (video controller): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.common;

public class VideoController {
    private VideoEventListener listener;

    public void setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
    }
}
