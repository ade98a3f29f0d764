package com.unity3d.ads.core.data.repository;

import com.unity3d.ads.core.data.datasource.FIdDataSource;
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.gateway.AllowedPii;
import app.gateway.DynamicDeviceInfo;
import app.gateway.Pii;
import app.gateway.PiiBuilder;
import app.gateway.StaticDeviceInfo;

/**
 * The device data that requests carry: static info read once from its data source, dynamic info
 * built per request, and the personal identifiers, of which only those the gateway allows are sent.
 */
public final class DeviceInfoRepositoryImpl implements DeviceInfoRepository {
    public final StaticDeviceInfoDataSource staticDeviceInfoDataSource;
    public final FIdDataSource fIdDataSource;
    /** Nothing is allowed until the gateway answers. */
    private final MutableStateFlow allowedPii = StateFlowKt.MutableStateFlow(AllowedPii.getDefaultInstance());
    private volatile StaticDeviceInfo staticDeviceInfo;
    private volatile DynamicDeviceInfo dynamicDeviceInfo;

    public DeviceInfoRepositoryImpl(StaticDeviceInfoDataSource staticDeviceInfoDataSource, FIdDataSource fIdDataSource) {
        this.staticDeviceInfoDataSource = staticDeviceInfoDataSource;
        this.fIdDataSource = fIdDataSource;
    }

    @Override
    public MutableStateFlow getAllowedPii() {
        return allowedPii;
    }

    /** Read from the data source on first use, then kept. */
    @Override
    public StaticDeviceInfo getStaticDeviceInfo() {
        StaticDeviceInfo info = staticDeviceInfo;
        if (info == null) {
            info = staticDeviceInfoDataSource.fetch();
            staticDeviceInfo = info;
        }
        return info;
    }

    /** The dynamic info last read, read now when none was. */
    @Override
    public DynamicDeviceInfo getDynamicDeviceInfo() {
        DynamicDeviceInfo info = dynamicDeviceInfo;
        return info != null ? info : fetchDynamicDeviceInfo();
    }

    /** Reads the dynamic info afresh. */
    @Override
    public DynamicDeviceInfo fetchDynamicDeviceInfo() {
        DynamicDeviceInfo info = DynamicDeviceInfo.newBuilder().g();
        dynamicDeviceInfo = info;
        return info;
    }

    /** The identifiers the gateway allows; an allowed one that the device lacks stays unset. */
    @Override
    public Pii getPii() {
        AllowedPii allowed = (AllowedPii) allowedPii.getValue();
        PiiBuilder builder = Pii.newBuilder();
        if (allowed.getFid()) {
            String fid = fIdDataSource.invoke();
            if (fid != null) {
                builder.i();
                Pii.setFid(builder.d, fid);
            }
        }
        return builder.g();
    }

    /** Collects the device info that requests need and returns the static part. */
    @Override
    public Object collectInfo() {
        fetchDynamicDeviceInfo();
        return getStaticDeviceInfo();
    }
}
