package com.unity3d.ads.core.data.datasource;

/**
 * The privacy-relevant device signals; refresh reads them again.
 */
public interface PrivacyDeviceInfoDataSource {
    void refresh();
}
