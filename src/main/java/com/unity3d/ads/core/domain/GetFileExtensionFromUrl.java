package com.unity3d.ads.core.domain;

/**
 * The file extension of a url, its query left out.
 */
public interface GetFileExtensionFromUrl {
    String a(String url);
}
