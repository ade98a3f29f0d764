package com.unity3d.ads.core.data.datasource;

/**
 * The IAB TCF consent string, or null.
 */
public interface TcfDataSource {
    String getTcf();
}
