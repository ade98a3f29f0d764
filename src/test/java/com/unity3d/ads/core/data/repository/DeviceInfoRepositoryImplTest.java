package com.unity3d.ads.core.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import app.gateway.StaticDeviceInfo;

public class DeviceInfoRepositoryImplTest {
    @Test
    public void staticInfoIsReadOnceAndNoFidIsSentBeforeTheGatewayAllowsIt() {
        AtomicInteger fetches = new AtomicInteger();
        StaticDeviceInfo info = StaticDeviceInfo.getDefaultInstance();
        DeviceInfoRepositoryImpl repository = new DeviceInfoRepositoryImpl(() -> {
            fetches.incrementAndGet();
            return info;
        }, () -> "fid-1");
        assertSame(info, repository.collectInfo());
        assertSame(info, repository.getStaticDeviceInfo());
        assertEquals(1, fetches.get());
        assertEquals("", repository.getPii().getFid());
    }
}
