package com.unity3d.ads.core.data.datasource;

/**
 * Whether the app carries Firebase.
 */
public interface FIdExistenceDataSource {
    boolean invoke();
}
