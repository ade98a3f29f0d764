/*
 * Builder for the Android part of the static device info message, typed over AndroidInfo. Every
 * getter casts the inherited field d to AndroidInfo and forwards to that message's getter of the
 * same name. Every setter first calls i() and then passes d and the value to AndroidInfo's static
 * setter of the same name, so all reads and writes go through the one message held in d.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo$AndroidOrBuilder;

/** Builder for the Android part of the static device info message. */
public final class StaticDeviceInfoAndroid extends com.google.protobuf.h0<AndroidInfo, StaticDeviceInfoAndroid>
    implements StaticDeviceInfoOuterClass$StaticDeviceInfo$AndroidOrBuilder {
  /**
   * The builder declares no fields of its own; the given message goes unchanged to the superclass
   * constructor.
   */
  public StaticDeviceInfoAndroid(GeneratedMessageLite builder) {
    super(builder);
  }

    /**
     * Getters do not call i() first; they read whatever message d holds at the moment of the call.
     */
    public final int getApiLevel() {
        return ((AndroidInfo) d).getApiLevel();
    }

    /**
     * Setters return void, so unlike clearVersionCode they cannot be chained; each field is set in
     * a separate statement.
     */
    public final void setApiLevel(int value) {
        // i() runs before d is cast, in the same order in every mutator here, so d is read for the
        // write only after that call has returned.
        i();
        AndroidInfo.setApiLevel((AndroidInfo) d, value);
    }

    public final int getVersionCode() {
        return ((AndroidInfo) d).getVersionCode();
    }

    public final void setVersionCode(int value) {
        i();
        AndroidInfo.setVersionCode((AndroidInfo) d, value);
    }

    public final String getFingerprint() {
        return ((AndroidInfo) d).getFingerprint();
    }

    /**
     * This builder does no check on the string before forwarding it along with d.
     */
    public final void setFingerprint(String value) {
        i();
        AndroidInfo.setFingerprint((AndroidInfo) d, value);
    }

    public final String getBuildTags() {
        return ((AndroidInfo) d).getBuildTags();
    }

    public final void setBuildTags(String value) {
        i();
        AndroidInfo.setBuildTags((AndroidInfo) d, value);
    }

    public final String getCertFingerprint() {
        return ((AndroidInfo) d).getCertFingerprint();
    }

    public final void setCertFingerprint(String value) {
        i();
        AndroidInfo.setCertFingerprint((AndroidInfo) d, value);
    }

    public final String getBoard() {
        return ((AndroidInfo) d).getBoard();
    }

    public final void setBoard(String value) {
        i();
        AndroidInfo.setBoard((AndroidInfo) d, value);
    }

    public final String getBrand() {
        return ((AndroidInfo) d).getBrand();
    }

    public final void setBrand(String value) {
        i();
        AndroidInfo.setBrand((AndroidInfo) d, value);
    }

    public final String getDevice() {
        return ((AndroidInfo) d).getDevice();
    }

    public final void setDevice(String value) {
        i();
        AndroidInfo.setDevice((AndroidInfo) d, value);
    }

    public final String getDisplay() {
        return ((AndroidInfo) d).getDisplay();
    }

    public final void setDisplay(String value) {
        i();
        AndroidInfo.setDisplay((AndroidInfo) d, value);
    }

    public final String getBuildFingerprint() {
        return ((AndroidInfo) d).getBuildFingerprint();
    }

    public final void setBuildFingerprint(String value) {
        i();
        AndroidInfo.setBuildFingerprint((AndroidInfo) d, value);
    }

    public final String getHardware() {
        return ((AndroidInfo) d).getHardware();
    }

    public final void setHardware(String value) {
        i();
        AndroidInfo.setHardware((AndroidInfo) d, value);
    }

    public final String getHost() {
        return ((AndroidInfo) d).getHost();
    }

    public final void setHost(String value) {
        i();
        AndroidInfo.setHost((AndroidInfo) d, value);
    }

    public final String getBootloader() {
        return ((AndroidInfo) d).getBootloader();
    }

    public final void setBootloader(String value) {
        i();
        AndroidInfo.setBootloader((AndroidInfo) d, value);
    }

    public final String getProduct() {
        return ((AndroidInfo) d).getProduct();
    }

    public final void setProduct(String value) {
        i();
        AndroidInfo.setProduct((AndroidInfo) d, value);
    }

    public final int getSdkExtension() {
        return ((AndroidInfo) d).getSdkExtension();
    }

    public final void setSdkExtension(int value) {
        i();
        AndroidInfo.setSdkExtension((AndroidInfo) d, value);
    }

    /**
     * Boolean field; like every field here it has a get and set pair and no has method.
     */
    public final boolean getBuildIdPresent() {
        return ((AndroidInfo) d).getBuildIdPresent();
    }

    public final void setBuildIdPresent(boolean value) {
        i();
        AndroidInfo.setBuildIdPresent((AndroidInfo) d, value);
    }

    public final int getPhoneType() {
        return ((AndroidInfo) d).getPhoneType();
    }

    public final void setPhoneType(int value) {
        i();
        AndroidInfo.setPhoneType((AndroidInfo) d, value);
    }

    public final String getSimOperator() {
        return ((AndroidInfo) d).getSimOperator();
    }

    public final void setSimOperator(String value) {
        i();
        AndroidInfo.setSimOperator((AndroidInfo) d, value);
    }

    /**
     * The two long fields, this and the files disk value, take 64-bit values, so a size such as
     * 3000000000 passes through with no narrowing to int.
     */
    public final long getMaxHeapBytes() {
        return ((AndroidInfo) d).getMaxHeapBytes();
    }

    public final void setMaxHeapBytes(long value) {
        i();
        AndroidInfo.setMaxHeapBytes((AndroidInfo) d, value);
    }

    public final long getFilesDiskKb() {
        return ((AndroidInfo) d).getFilesDiskKb();
    }

    public final void setFilesDiskKb(long value) {
        i();
        AndroidInfo.setFilesDiskKb((AndroidInfo) d, value);
    }

    public final int getDensityDpi() {
        return ((AndroidInfo) d).getDensityDpi();
    }

    public final void setDensityDpi(int value) {
        i();
        AndroidInfo.setDensityDpi((AndroidInfo) d, value);
    }

    /**
     * Version code is the only field with a clear method here; it calls i() and then
     * AndroidInfo.clearVersionCode on d, and returns this so it can be chained.
     */
    public final StaticDeviceInfoAndroid clearVersionCode() {
        i();
        AndroidInfo.clearVersionCode((AndroidInfo) d);
        return this;
    }
}
