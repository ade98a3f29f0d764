package com.unity3d.ads.adplayer

/**
 * What a banner player hands the job that starts once its web view is attached to the window (WebViewAttachListener).
 * Its callers read none of its members yet.
 */
class AdPlayerParams
