/*
 * Exposes the StaticDeviceInfo fields as getter and setter pairs that all work on the message held
 * in d. Getters read straight from d. Setters first call i() and then pass d and the value to the
 * matching static setter on StaticDeviceInfo, so every write goes through that class. The two list
 * methods append a whole Iterable and return this, while the single-value setters return nothing.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder;

/**
 * Every method casts d to StaticDeviceInfo, so d must hold a StaticDeviceInfo; any other message
 * type makes each call throw ClassCastException.
 */
public final class StaticDeviceInfoBuilder extends com.google.protobuf.h0<StaticDeviceInfo, StaticDeviceInfoBuilder> implements StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder {
    /**
     * Only forwards the message instance to the superclass; no field is set here.
     */
    public StaticDeviceInfoBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * Getters skip i() and read from the same d object that the setters write through.
     */
    public final String getBundleId() {
        return ((StaticDeviceInfo) d).getBundleId();
    }

    public final void setBundleId(String value) {
        // i() is called ahead of every write in this class; a new setter should keep that order,
        // calling i() before passing d onward.
        i();
        StaticDeviceInfo.setBundleId((StaticDeviceInfo) d, value);
    }

    public final String getBundleVersion() {
        return ((StaticDeviceInfo) d).getBundleVersion();
    }

    public final void setBundleVersion(String value) {
        i();
        StaticDeviceInfo.setBundleVersion((StaticDeviceInfo) d, value);
    }

    public final boolean getAppDebuggable() {
        return ((StaticDeviceInfo) d).getAppDebuggable();
    }

    public final void setAppDebuggable(boolean value) {
        i();
        StaticDeviceInfo.setAppDebuggable((StaticDeviceInfo) d, value);
    }

    public final boolean getRooted() {
        return ((StaticDeviceInfo) d).getRooted();
    }

    public final void setRooted(boolean value) {
        i();
        StaticDeviceInfo.setRooted((StaticDeviceInfo) d, value);
    }

    public final String getOsVersion() {
        return ((StaticDeviceInfo) d).getOsVersion();
    }

    public final void setOsVersion(String value) {
        i();
        StaticDeviceInfo.setOsVersion((StaticDeviceInfo) d, value);
    }

    public final String getDeviceMake() {
        return ((StaticDeviceInfo) d).getDeviceMake();
    }

    public final void setDeviceMake(String value) {
        i();
        StaticDeviceInfo.setDeviceMake((StaticDeviceInfo) d, value);
    }

    public final String getDeviceModel() {
        return ((StaticDeviceInfo) d).getDeviceModel();
    }

    public final void setDeviceModel(String value) {
        i();
        StaticDeviceInfo.setDeviceModel((StaticDeviceInfo) d, value);
    }

    public final String getWebviewUa() {
        return ((StaticDeviceInfo) d).getWebviewUa();
    }

    public final void setWebviewUa(String value) {
        i();
        StaticDeviceInfo.setWebviewUa((StaticDeviceInfo) d, value);
    }

    /**
     * Screen density, width, height and size are plain int values passed through unchanged; this
     * class checks no range.
     */
    public final int getScreenDensity() {
        return ((StaticDeviceInfo) d).getScreenDensity();
    }

    public final void setScreenDensity(int value) {
        i();
        StaticDeviceInfo.setScreenDensity((StaticDeviceInfo) d, value);
    }

    public final int getScreenWidth() {
        return ((StaticDeviceInfo) d).getScreenWidth();
    }

    public final void setScreenWidth(int value) {
        i();
        StaticDeviceInfo.setScreenWidth((StaticDeviceInfo) d, value);
    }

    public final int getScreenHeight() {
        return ((StaticDeviceInfo) d).getScreenHeight();
    }

    public final void setScreenHeight(int value) {
        i();
        StaticDeviceInfo.setScreenHeight((StaticDeviceInfo) d, value);
    }

    public final int getScreenSize() {
        return ((StaticDeviceInfo) d).getScreenSize();
    }

    public final void setScreenSize(int value) {
        i();
        StaticDeviceInfo.setScreenSize((StaticDeviceInfo) d, value);
    }

    /**
     * Unlike the single-value setters, this returns this so calls can be chained; values is a raw
     * Iterable handed whole to StaticDeviceInfo.addAllStores.
     */
    public final StaticDeviceInfoBuilder addAllStores(Iterable values) {
        i();
        StaticDeviceInfo.addAllStores((StaticDeviceInfo) d, values);
        return this;
    }

    /**
     * Disk space, RAM and CPU count use long, so values beyond the int range pass through without
     * narrowing.
     */
    public final long getTotalDiskSpaceBytes() {
        return ((StaticDeviceInfo) d).getTotalDiskSpaceBytes();
    }

    public final void setTotalDiskSpaceBytes(long value) {
        i();
        StaticDeviceInfo.setTotalDiskSpaceBytes((StaticDeviceInfo) d, value);
    }

    /**
     * Same pattern as addAllStores: one i() call, then the whole Iterable goes to
     * StaticDeviceInfo.addAllKeyboardLanguages, and this is returned.
     */
    public final StaticDeviceInfoBuilder addAllKeyboardLanguages(Iterable values) {
        i();
        StaticDeviceInfo.addAllKeyboardLanguages((StaticDeviceInfo) d, values);
        return this;
    }

    public final long getTotalRamMemory() {
        return ((StaticDeviceInfo) d).getTotalRamMemory();
    }

    public final void setTotalRamMemory(long value) {
        i();
        StaticDeviceInfo.setTotalRamMemory((StaticDeviceInfo) d, value);
    }

    public final String getCpuModel() {
        return ((StaticDeviceInfo) d).getCpuModel();
    }

    public final void setCpuModel(String value) {
        i();
        StaticDeviceInfo.setCpuModel((StaticDeviceInfo) d, value);
    }

    public final long getCpuCount() {
        return ((StaticDeviceInfo) d).getCpuCount();
    }

    public final void setCpuCount(long value) {
        i();
        StaticDeviceInfo.setCpuCount((StaticDeviceInfo) d, value);
    }

    /**
     * Returns the nested AndroidInfo message from d; this builder makes no copy of it.
     */
    public final AndroidInfo getAndroid() {
        return ((StaticDeviceInfo) d).getAndroid();
    }

    /**
     * The whole AndroidInfo value goes to StaticDeviceInfo.setAndroid in one call; this builder
     * never sets its fields one by one.
     */
    public final void setAndroid(AndroidInfo value) {
        i();
        StaticDeviceInfo.setAndroid((StaticDeviceInfo) d, value);
    }

    public final boolean getMadeWithUnity() {
        return ((StaticDeviceInfo) d).getMadeWithUnity();
    }

    public final void setMadeWithUnity(boolean value) {
        i();
        StaticDeviceInfo.setMadeWithUnity((StaticDeviceInfo) d, value);
    }
}
