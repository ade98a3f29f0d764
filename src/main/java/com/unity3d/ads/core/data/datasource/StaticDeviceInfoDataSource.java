package com.unity3d.ads.core.data.datasource;

import app.gateway.StaticDeviceInfo;

/** The device's static information for the gateway, read once per process. */
public interface StaticDeviceInfoDataSource {
    StaticDeviceInfo fetch();
}
