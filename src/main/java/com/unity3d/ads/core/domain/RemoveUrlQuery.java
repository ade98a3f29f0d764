package com.unity3d.ads.core.domain;

/**
 * The url without its query and fragment.
 */
public interface RemoveUrlQuery {
    /**
     * Gives back the url stripped of its query and fragment parts.
     */
    String a(String url);
}
