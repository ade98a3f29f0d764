package com.unity3d.ads;

/**
 * A listener that the host registers with UnityAds.addListener and setListener.
 */
public interface IUnityAdsListener {
}
