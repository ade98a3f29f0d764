package com.unity3d.ads.core.data.repository;

/**
 * The IAB TCF consent string.
 */
public interface TcfRepository {
    String getTcf();
}
