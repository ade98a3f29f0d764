package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo$IosOrBuilder;

public final class StaticDeviceInfoIos extends com.google.protobuf.j0_2 implements StaticDeviceInfoOuterClass$StaticDeviceInfo$IosOrBuilder {
    public static final int AD_ATTRIBUTION_KIT_SUPPORTED_FIELD_NUMBER = 12;
    public static final int BUILT_SDK_VERSION_FIELD_NUMBER = 3;
    public static final int BUNDLE_VERSION_FULL_FIELD_NUMBER = 10;
    public static final int CAN_MAKE_PAYMENTS_FIELD_NUMBER = 6;
    private static final StaticDeviceInfoIos DEFAULT_INSTANCE;
    private static volatile Parser<StaticDeviceInfoIos> PARSER;
    public static final int SCREEN_SCALE_FIELD_NUMBER = 5;
    public static final int SIMULATOR_FIELD_NUMBER = 2;
    public static final int SKADNETWORK_BITMASK_FIELD_NUMBER = 13;
    public static final int SKADNETWORK_ID_FIELD_NUMBER = 4;
    public static final int SKADNETWORK_MAP_VERSION_FIELD_NUMBER = 14;
    public static final int SYSTEM_BOOT_TIME_FIELD_NUMBER = 1;
    public static final int USER_INTERFACE_IDIOM_FIELD_NUMBER = 11;
    public static final int XCODE_BUILD_VERSION_FIELD_NUMBER = 8;
    public static final int XCODE_SDK_BUILD_VERSION_FIELD_NUMBER = 9;
    public static final int XCODE_VERSION_FIELD_NUMBER = 7;
    private boolean adAttributionKitSupported_;
    private String builtSdkVersion_;
    private String bundleVersionFull_;
    private boolean canMakePayments_;
    private int bitField0_;
    private int screenScale_;
    private boolean simulator_;
    private int skadnetworkMapVersion_;
    private long systemBootTime_;
    private int userInterfaceIdiom_;
    private Internal.ProtobufList<String> skadnetworkId_;
    private String xcodeVersion_;
    private String xcodeBuildVersion_;
    private String xcodeSdkBuildVersion_;
    private ByteString skadnetworkBitmask_;

    static {
        StaticDeviceInfoIos defaultInstance = new StaticDeviceInfoIos();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StaticDeviceInfoIos.class, defaultInstance);
    }

    public StaticDeviceInfoIos() {
        bitField0_ = 0;
        systemBootTime_ = 0;
        builtSdkVersion_ = "";
        skadnetworkId_ = emptyProtobufList();
        xcodeVersion_ = "";
        xcodeBuildVersion_ = "";
        xcodeSdkBuildVersion_ = "";
        bundleVersionFull_ = "";
        skadnetworkBitmask_ = ByteString.EMPTY;
    }

    // Generated-message dispatch keyed by the method-to-invoke ordinal.
    @Override
    public final Object o(int methodToInvoke) {
        switch (methodToInvoke) {
            case 0:
                byte b = 1;
                return Byte.valueOf(b);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[15];
                objects[0] = "bitField0_";
                objects[1] = "systemBootTime_";
                objects[2] = "simulator_";
                objects[3] = "builtSdkVersion_";
                objects[4] = "skadnetworkId_";
                objects[5] = "screenScale_";
                objects[6] = "canMakePayments_";
                objects[7] = "xcodeVersion_";
                objects[8] = "xcodeBuildVersion_";
                objects[9] = "xcodeSdkBuildVersion_";
                objects[10] = "bundleVersionFull_";
                objects[11] = "userInterfaceIdiom_";
                objects[12] = "adAttributionKitSupported_";
                objects[13] = "skadnetworkBitmask_";
                objects[14] = "skadnetworkMapVersion_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u0002\u0002\u0007\u0003\u0208\u0004\u021a\u0005\u0004\u0006\u0007\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0004\f\u0007\r\n\u000e\u1004\u0000", objects);
            case 3:
                return new StaticDeviceInfoIos();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (StaticDeviceInfoIos.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            StaticDeviceInfoIos.PARSER = localParser;
                        }
                    }
                }
                Object localObject = localParser;
                return localObject;
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
