package com.unity3d.ads.core.data.repository;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.gateway.DynamicDeviceInfo;
import app.gateway.Pii;
import app.gateway.StaticDeviceInfo;

/**
 * What the requests tell the gateway about the device: static and dynamic device info, the
 * personal identifiers that may be sent, and which of them the gateway allows.
 */
public interface DeviceInfoRepository {
    /** The personal identifiers that the gateway allows, as it last answered. */
    MutableStateFlow A();

    StaticDeviceInfo F();

    DynamicDeviceInfo E();

    DynamicDeviceInfo H();

    Pii z();

    Object collectInfo();
}
