package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo$AndroidOrBuilder;

/** Gateway protocol message StaticDeviceInfoAndroid (schema: src/main/proto/gateway.proto). */
public final class AndroidInfo extends com.google.protobuf.j0_2<AndroidInfo, StaticDeviceInfoAndroid> implements StaticDeviceInfoOuterClass$StaticDeviceInfo$AndroidOrBuilder {
    public static final int API_LEVEL_FIELD_NUMBER = 1;
    public static final int VERSION_CODE_FIELD_NUMBER = 2;
    public static final int FINGERPRINT_FIELD_NUMBER = 3;
    public static final int BUILD_TAGS_FIELD_NUMBER = 4;
    public static final int CERT_FINGERPRINT_FIELD_NUMBER = 5;
    public static final int BOARD_FIELD_NUMBER = 6;
    public static final int BRAND_FIELD_NUMBER = 7;
    public static final int DEVICE_FIELD_NUMBER = 8;
    public static final int DISPLAY_FIELD_NUMBER = 9;
    public static final int BUILD_FINGERPRINT_FIELD_NUMBER = 10;
    public static final int HARDWARE_FIELD_NUMBER = 11;
    public static final int HOST_FIELD_NUMBER = 12;
    public static final int BOOTLOADER_FIELD_NUMBER = 13;
    public static final int PRODUCT_FIELD_NUMBER = 14;
    public static final int SDK_EXTENSION_FIELD_NUMBER = 15;
    public static final int BUILD_ID_PRESENT_FIELD_NUMBER = 16;
    public static final int PHONE_TYPE_FIELD_NUMBER = 17;
    public static final int SIM_OPERATOR_FIELD_NUMBER = 18;
    public static final int MAX_HEAP_BYTES_FIELD_NUMBER = 19;
    public static final int FILES_DISK_KB_FIELD_NUMBER = 20;
    public static final int DENSITY_DPI_FIELD_NUMBER = 21;
    private static final AndroidInfo DEFAULT_INSTANCE;
    private static volatile Parser<AndroidInfo> PARSER;
    private int apiLevel_;
    private int versionCode_;
    private String fingerprint_ = "";
    private String buildTags_ = "";
    private String certFingerprint_ = "";
    private String board_ = "";
    private String brand_ = "";
    private String device_ = "";
    private String display_ = "";
    private String buildFingerprint_ = "";
    private String hardware_ = "";
    private String host_ = "";
    private String bootloader_ = "";
    private String product_ = "";
    private int sdkExtension_;
    private boolean buildIdPresent_;
    private int phoneType_;
    private String simOperator_ = "";
    private long maxHeapBytes_;
    private long filesDiskKb_;
    private int densityDpi_;

    static {
        AndroidInfo defaultInstance = new AndroidInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(AndroidInfo.class, defaultInstance);
    }

    public final int getApiLevel() {
        return apiLevel_;
    }

    public static void setApiLevel(AndroidInfo message, int value) {
        message.apiLevel_ = value;
    }

    public final int getVersionCode() {
        return versionCode_;
    }

    public static void setVersionCode(AndroidInfo message, int value) {
        message.versionCode_ = value;
    }

    public final String getFingerprint() {
        return fingerprint_;
    }

    public static void setFingerprint(AndroidInfo message, String value) {
        value.getClass();
        message.fingerprint_ = value;
    }

    public final String getBuildTags() {
        return buildTags_;
    }

    public static void setBuildTags(AndroidInfo message, String value) {
        value.getClass();
        message.buildTags_ = value;
    }

    public final String getCertFingerprint() {
        return certFingerprint_;
    }

    public static void setCertFingerprint(AndroidInfo message, String value) {
        value.getClass();
        message.certFingerprint_ = value;
    }

    public final String getBoard() {
        return board_;
    }

    public static void setBoard(AndroidInfo message, String value) {
        value.getClass();
        message.board_ = value;
    }

    public final String getBrand() {
        return brand_;
    }

    public static void setBrand(AndroidInfo message, String value) {
        value.getClass();
        message.brand_ = value;
    }

    public final String getDevice() {
        return device_;
    }

    public static void setDevice(AndroidInfo message, String value) {
        value.getClass();
        message.device_ = value;
    }

    public final String getDisplay() {
        return display_;
    }

    public static void setDisplay(AndroidInfo message, String value) {
        value.getClass();
        message.display_ = value;
    }

    public final String getBuildFingerprint() {
        return buildFingerprint_;
    }

    public static void setBuildFingerprint(AndroidInfo message, String value) {
        value.getClass();
        message.buildFingerprint_ = value;
    }

    public final String getHardware() {
        return hardware_;
    }

    public static void setHardware(AndroidInfo message, String value) {
        value.getClass();
        message.hardware_ = value;
    }

    public final String getHost() {
        return host_;
    }

    public static void setHost(AndroidInfo message, String value) {
        value.getClass();
        message.host_ = value;
    }

    public final String getBootloader() {
        return bootloader_;
    }

    public static void setBootloader(AndroidInfo message, String value) {
        value.getClass();
        message.bootloader_ = value;
    }

    public final String getProduct() {
        return product_;
    }

    public static void setProduct(AndroidInfo message, String value) {
        value.getClass();
        message.product_ = value;
    }

    public final int getSdkExtension() {
        return sdkExtension_;
    }

    public static void setSdkExtension(AndroidInfo message, int value) {
        message.sdkExtension_ = value;
    }

    public final boolean getBuildIdPresent() {
        return buildIdPresent_;
    }

    public static void setBuildIdPresent(AndroidInfo message, boolean value) {
        message.buildIdPresent_ = value;
    }

    public final int getPhoneType() {
        return phoneType_;
    }

    public static void setPhoneType(AndroidInfo message, int value) {
        message.phoneType_ = value;
    }

    public final String getSimOperator() {
        return simOperator_;
    }

    public static void setSimOperator(AndroidInfo message, String value) {
        value.getClass();
        message.simOperator_ = value;
    }

    public final long getMaxHeapBytes() {
        return maxHeapBytes_;
    }

    public static void setMaxHeapBytes(AndroidInfo message, long value) {
        message.maxHeapBytes_ = value;
    }

    public final long getFilesDiskKb() {
        return filesDiskKb_;
    }

    public static void setFilesDiskKb(AndroidInfo message, long value) {
        message.filesDiskKb_ = value;
    }

    public final int getDensityDpi() {
        return densityDpi_;
    }

    public static void setDensityDpi(AndroidInfo message, int value) {
        message.densityDpi_ = value;
    }

    public static void clearVersionCode(AndroidInfo message) {
        message.versionCode_ = 0;
    }

    public static AndroidInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StaticDeviceInfoAndroid newBuilder() {
        return (StaticDeviceInfoAndroid) DEFAULT_INSTANCE.n();
    }

    // Answers the protobuf runtime's requests, picked by the ordinal of its MethodToInvoke.
    @Override
    public final Object o(int method) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0004\u0010\u0007\u0011\u0004\u0012\u0208\u0013\u0002\u0014\u0002\u0015\u0004", new Object[]{"apiLevel_", "versionCode_", "fingerprint_", "buildTags_", "certFingerprint_", "board_", "brand_", "device_", "display_", "buildFingerprint_", "hardware_", "host_", "bootloader_", "product_", "sdkExtension_", "buildIdPresent_", "phoneType_", "simOperator_", "maxHeapBytes_", "filesDiskKb_", "densityDpi_"});
            case 3:
                return new AndroidInfo();
            case 4:
                return new StaticDeviceInfoAndroid(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AndroidInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
