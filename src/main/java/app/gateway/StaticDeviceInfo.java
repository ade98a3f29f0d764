package app.gateway;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder;

import app.dispatch.ErrorReporter;

import java.util.List;

public final class StaticDeviceInfo extends com.google.protobuf.j0_2<StaticDeviceInfo, StaticDeviceInfoBuilder> implements StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder {
    public static final int ANDROID_FIELD_NUMBER = 19;
    public static final int APP_DEBUGGABLE_FIELD_NUMBER = 3;
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int BUNDLE_VERSION_FIELD_NUMBER = 2;
    public static final int CPU_COUNT_FIELD_NUMBER = 17;
    public static final int CPU_MODEL_FIELD_NUMBER = 16;
    public static final int DEVICE_MAKE_FIELD_NUMBER = 6;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 7;
    private static final StaticDeviceInfo DEFAULT_INSTANCE;
    public static final int GPU_MODEL_FIELD_NUMBER = 18;
    public static final int IOS_FIELD_NUMBER = 20;
    public static final int KEYBOARD_LANGUAGES_FIELD_NUMBER = 22;
    public static final int MADE_WITH_UNITY_FIELD_NUMBER = 21;
    public static final int OS_VERSION_FIELD_NUMBER = 5;
    private static volatile Parser<StaticDeviceInfo> PARSER = null;
    public static final int ROOTED_FIELD_NUMBER = 4;
    public static final int SCREEN_DENSITY_FIELD_NUMBER = 9;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 11;
    public static final int SCREEN_SIZE_FIELD_NUMBER = 12;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 10;
    public static final int STORES_FIELD_NUMBER = 13;
    public static final int TOTAL_DISK_SPACE_BYTES_FIELD_NUMBER = 23;
    public static final int TOTAL_DISK_SPACE_FIELD_NUMBER = 14;
    public static final int TOTAL_RAM_MEMORY_FIELD_NUMBER = 15;
    public static final int WEBVIEW_UA_FIELD_NUMBER = 8;
    public static final int WEB_FIELD_NUMBER = 24;
    private boolean appDebuggable_;
    private int bitField0_;
    private long cpuCount_;
    private boolean madeWithUnity_;
    private Object platformSpecific_;
    private boolean rooted_;
    private int screenDensity_;
    private int screenHeight_;
    private int screenSize_;
    private int screenWidth_;
    private long totalDiskSpaceBytes_;
    private long totalDiskSpace_;
    private long totalRamMemory_;
    private int platformSpecificCase_ = 0;
    private String bundleId_ = "";
    private String bundleVersion_ = "";
    private String osVersion_ = "";
    private String deviceMake_ = "";
    private String deviceModel_ = "";
    private String webviewUa_ = "";
    private Internal.ProtobufList<String> stores_ = emptyProtobufList();
    private String cpuModel_ = "";
    private String gpuModel_ = "";
    private Internal.ProtobufList<String> keyboardLanguages_ = emptyProtobufList();

    public StaticDeviceInfo() {
    }

    public static void setBundleId(StaticDeviceInfo info, String value) {
        info.getClass();
        info.bitField0_ |= 1;
        info.bundleId_ = value;
    }

    public static void setBundleVersion(StaticDeviceInfo info, String value) {
        info.getClass();
        info.bitField0_ |= 2;
        info.bundleVersion_ = value;
    }

    public static void setAppDebuggable(StaticDeviceInfo info, boolean value) {
        info.bitField0_ |= 4;
        info.appDebuggable_ = value;
    }

    public static void setRooted(StaticDeviceInfo info, boolean value) {
        info.bitField0_ |= 8;
        info.rooted_ = value;
    }

    public static void setOsVersion(StaticDeviceInfo info, String value) {
        info.getClass();
        info.bitField0_ |= 16;
        info.osVersion_ = value;
    }

    public static void setDeviceMake(StaticDeviceInfo info, String value) {
        info.getClass();
        info.bitField0_ |= 32;
        info.deviceMake_ = value;
    }

    public static void setDeviceModel(StaticDeviceInfo info, String value) {
        info.getClass();
        info.bitField0_ |= 64;
        info.deviceModel_ = value;
    }

    public static void setWebviewUa(StaticDeviceInfo info, String value) {
        info.getClass();
        info.bitField0_ |= 128;
        info.webviewUa_ = value;
    }

    public static void setScreenDensity(StaticDeviceInfo info, int value) {
        info.bitField0_ |= 256;
        info.screenDensity_ = value;
    }

    public static void setScreenWidth(StaticDeviceInfo info, int value) {
        info.bitField0_ |= 512;
        info.screenWidth_ = value;
    }

    public static void setScreenHeight(StaticDeviceInfo info, int value) {
        info.bitField0_ |= 1024;
        info.screenHeight_ = value;
    }

    public static void setScreenSize(StaticDeviceInfo info, int value) {
        info.bitField0_ |= 2048;
        info.screenSize_ = value;
    }

    public static void addAllStores(StaticDeviceInfo info, Iterable iterable) {
        Internal.ProtobufList<String> stores = info.stores_;
        // Copies the list first when it can't be modified in place.
        if (!stores.isModifiable()) {
            info.stores_ = GeneratedMessageLite.mutableCopy(stores);
        }
        AbstractMessageLite.addAll(iterable, info.stores_);
    }

    public static void clearStores(StaticDeviceInfo info) {
        info.getClass();
        info.stores_ = emptyProtobufList();
    }

    public static void setTotalDiskSpace(StaticDeviceInfo info, long value) {
        info.bitField0_ |= 4096;
        info.totalDiskSpace_ = value;
    }

    public static void setTotalRamMemory(StaticDeviceInfo info, long value) {
        info.bitField0_ |= 8192;
        info.totalRamMemory_ = value;
    }

    public static void setCpuModel(StaticDeviceInfo info, String value) {
        info.getClass();
        info.bitField0_ |= 16384;
        info.cpuModel_ = value;
    }

    public static void setCpuCount(StaticDeviceInfo info, long value) {
        info.bitField0_ |= 32768;
        info.cpuCount_ = value;
    }

    public static void setGpuModel(StaticDeviceInfo info, String value) {
        info.getClass();
        info.bitField0_ |= 65536;
        info.gpuModel_ = value;
    }

    public static void setMadeWithUnity(StaticDeviceInfo info, boolean value) {
        info.bitField0_ |= 131072;
        info.madeWithUnity_ = value;
    }

    public static void addAllKeyboardLanguages(StaticDeviceInfo info, Iterable iterable) {
        Internal.ProtobufList<String> keyboardLanguages = info.keyboardLanguages_;
        // Copies the list first when it can't be modified in place.
        if (!keyboardLanguages.isModifiable()) {
            info.keyboardLanguages_ = GeneratedMessageLite.mutableCopy(keyboardLanguages);
        }
        AbstractMessageLite.addAll(iterable, info.keyboardLanguages_);
    }

    public static void setTotalDiskSpaceBytes(StaticDeviceInfo info, long value) {
        info.bitField0_ |= 262144;
        info.totalDiskSpaceBytes_ = value;
    }

    public static void setAndroid(StaticDeviceInfo info, AndroidInfo androidInfo) {
        info.getClass();
        info.platformSpecific_ = androidInfo;
        info.platformSpecificCase_ = 19;
    }

    public static StaticDeviceInfoBuilder newBuilder() {
        return (StaticDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final List getKeyboardLanguagesList() {
        return keyboardLanguages_;
    }

    public final List getStoresList() {
        return stores_;
    }

    static {
        StaticDeviceInfo instance = new StaticDeviceInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StaticDeviceInfo.class, instance);
    }

    public final String getBundleId() {
        return bundleId_;
    }

    public final String getBundleVersion() {
        return bundleVersion_;
    }

    public final boolean getAppDebuggable() {
        return appDebuggable_;
    }

    public final boolean getRooted() {
        return rooted_;
    }

    public final String getOsVersion() {
        return osVersion_;
    }

    public final String getDeviceMake() {
        return deviceMake_;
    }

    public final String getDeviceModel() {
        return deviceModel_;
    }

    public final String getWebviewUa() {
        return webviewUa_;
    }

    public final int getScreenDensity() {
        return screenDensity_;
    }

    public final int getScreenWidth() {
        return screenWidth_;
    }

    public final int getScreenHeight() {
        return screenHeight_;
    }

    public final int getScreenSize() {
        return screenSize_;
    }

    public final long getTotalDiskSpaceBytes() {
        return totalDiskSpaceBytes_;
    }

    public final long getTotalRamMemory() {
        return totalRamMemory_;
    }

    public final String getCpuModel() {
        return cpuModel_;
    }

    public final long getCpuCount() {
        return cpuCount_;
    }

    public final AndroidInfo getAndroid() {
        return platformSpecificCase_ == 19 ? (AndroidInfo) platformSpecific_ : AndroidInfo.getDefaultInstance();
    }

    public final boolean getMadeWithUnity() {
        return madeWithUnity_;
    }

    public static StaticDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object o(int i) {
        // i selects the generated-message operation; the cases follow its index.
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"platformSpecific_", "platformSpecificCase_", "bitField0_", "bundleId_", "bundleVersion_", "appDebuggable_", "rooted_", "osVersion_", "deviceMake_", "deviceModel_", "webviewUa_", "screenDensity_", "screenWidth_", "screenHeight_", "screenSize_", "stores_", "totalDiskSpace_", "totalRamMemory_", "cpuModel_", "cpuCount_", "gpuModel_", AndroidInfo.class, StaticDeviceInfoIos.class, "madeWithUnity_", "keyboardLanguages_", "totalDiskSpaceBytes_", WebInfo.class};
                StaticDeviceInfo defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0018\u0001\u0001\u0001\u0018\u0018\u0000\u0002\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u021a\u000e\u1002\f\u000f\u1002\r\u0010\u1208\u000e\u0011\u1002\u000f\u0012\u1208\u0010\u0013<\u0000\u0014<\u0000\u0015\u1007\u0011\u0016\u021a\u0017\u1002\u0012\u0018<\u0000", objArr);
            case 3:
                return new StaticDeviceInfo();
            case 4:
                return new StaticDeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StaticDeviceInfo> parser = PARSER;
                Parser<StaticDeviceInfo> parser2 = parser;
                if (parser == null) {
                    synchronized (StaticDeviceInfo.class) {
                        Parser<StaticDeviceInfo> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser2 = newParser;
                        }
                    }
                }
                return parser2;
            default:
                ErrorReporter.reportUnsupported();
                return null;
        }
    }
}
