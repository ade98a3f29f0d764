package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.InitializationRequestOuterClass$InitializationRequestOrBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class InitializationRequest extends com.google.protobuf.j0_2<InitializationRequest, InitializationRequestBuilder> implements
    InitializationRequestOuterClass$InitializationRequestOrBuilder {

  private static final InitializationRequest DEFAULT_INSTANCE;
  public static final int ANALYTICS_USER_ID_FIELD_NUMBER = 8;
  public static final int AUID_FIELD_NUMBER = 7;
  public static final int AUID_STRING_FIELD_NUMBER = 11;
  public static final int CACHE_FIELD_NUMBER = 5;
  public static final int CLIENT_INFO_FIELD_NUMBER = 1;
  public static final int DEVICE_INFO_FIELD_NUMBER = 9;
  public static final int EXTERNAL_USER_IDENTIFIER_FIELD_NUMBER = 15;
  public static final int EXTRAS_FIELD_NUMBER = 16;
  public static final int GOOGLE_APP_ID_FIELD_NUMBER = 19;
  public static final int IDFI_FIELD_NUMBER = 3;
  public static final int INSTALL_REFERRER_FIELD_NUMBER = 18;
  public static final int INSTALL_SOURCE_FIELD_NUMBER = 21;
  public static final int IS_FIRST_INIT_FIELD_NUMBER = 10;
  public static final int LEGACY_FLOW_USER_CONSENT_FIELD_NUMBER = 6;
  public static final int MODULE_INIT_PARAMS_FIELD_NUMBER = 20;
  private static volatile Parser<InitializationRequest> PARSER = null;
  public static final int PRIVACY_FIELD_NUMBER = 2;
  public static final int QUICK_CAPABILITIES_FIELD_NUMBER = 22;
  public static final int SESSION_ID_FIELD_NUMBER = 4;
  public static final int TCF_FIELD_NUMBER = 23;
  public static final int UADS_INIT_BLOB_FIELD_NUMBER = 12;
  public static final int UNITY_BUILD_GUID_FIELD_NUMBER = 17;
  public static final int UNITY_INSTALLATION_ID_FIELD_NUMBER = 13;
  public static final int UNITY_MEGA_SESSION_ID_FIELD_NUMBER = 14;
  private int bitField0_;
  private ClientInfo clientInfo_;
  private ByteString privacy_;
  private String idfi_;
  private ByteString sessionId_;
  private ByteString cache_;
  private String legacyFlowUserConsent_;
  private ByteString auid_;
  private String analyticsUserId_;
  private DeviceInfo deviceInfo_;
  private boolean isFirstInit_;
  private String auidString_;
  private ByteString uadsInitBlob_;
  private ByteString unityInstallationId_;
  private ByteString unityMegaSessionId_;
  private String externalUserIdentifier_;
  private MapFieldLite extras_ = MapFieldLite.emptyMapField();
  private String unityBuildGuid_;
  private InstallReferrer installReferrer_;
  private String googleAppId_;
  private Internal.ProtobufList<ModuleInitParams> moduleInitParams_;
  private String installSource_;
  private QuickCapabilities quickCapabilities_;
  private ByteString tcf_;

  public static void setInstallReferrer(InitializationRequest initializationRequest2, InstallReferrer installReferrer) {
    initializationRequest2.getClass();
    initializationRequest2.installReferrer_ = installReferrer;
    initializationRequest2.bitField0_ |= 0x2000;
  }

  public static void setGoogleAppId(InitializationRequest initializationRequest2, String googleAppId) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 0x4000;
    initializationRequest2.googleAppId_ = googleAppId;
  }

  public static void addAllModuleInitParams(InitializationRequest initializationRequest2, Iterable iterable) {
    Internal.ProtobufList<ModuleInitParams> moduleInitParams = initializationRequest2.moduleInitParams_;
    if (!moduleInitParams.isModifiable()) {
      initializationRequest2.moduleInitParams_ = GeneratedMessageLite.mutableCopy(moduleInitParams);
    }
    addAll(iterable, initializationRequest2.moduleInitParams_);
  }

  public static void setInstallSource(InitializationRequest initializationRequest2, String installSource) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 0x8000;
    initializationRequest2.installSource_ = installSource;
  }

  public static void setQuickCapabilities(InitializationRequest initializationRequest2, QuickCapabilities quickCapabilities) {
    initializationRequest2.getClass();
    initializationRequest2.quickCapabilities_ = quickCapabilities;
    initializationRequest2.bitField0_ |= 0x10000;
  }

  public static void setTcf(InitializationRequest initializationRequest2, ByteString tcf) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 0x20000;
    initializationRequest2.tcf_ = tcf;
  }

  public static void clearTcf(InitializationRequest initializationRequest2) {
    initializationRequest2.bitField0_ &= -131073;
    initializationRequest2.tcf_ = DEFAULT_INSTANCE.tcf_;
  }

  public static void setClientInfo(InitializationRequest initializationRequest2, ClientInfo clientInfo) {
    initializationRequest2.getClass();
    initializationRequest2.clientInfo_ = clientInfo;
    initializationRequest2.bitField0_ |= 1;
  }

  public static void setPrivacy(InitializationRequest initializationRequest2, ByteString privacy) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 2;
    initializationRequest2.privacy_ = privacy;
  }

  public static void clearPrivacy(InitializationRequest initializationRequest2) {
    initializationRequest2.bitField0_ &= -3;
    initializationRequest2.privacy_ = DEFAULT_INSTANCE.privacy_;
  }

  public static void setIdfi(InitializationRequest initializationRequest2, String idfi) {
    initializationRequest2.getClass();
    initializationRequest2.idfi_ = idfi;
  }

  public static void setSessionId(InitializationRequest initializationRequest2, ByteString sessionId) {
    initializationRequest2.getClass();
    initializationRequest2.sessionId_ = sessionId;
  }

  public static void setCache(InitializationRequest initializationRequest2, ByteString cache) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 4;
    initializationRequest2.cache_ = cache;
  }

  public static void setLegacyFlowUserConsent(InitializationRequest initializationRequest2, String legacyFlowUserConsent) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 8;
    initializationRequest2.legacyFlowUserConsent_ = legacyFlowUserConsent;
  }

  public static void clearLegacyFlowUserConsent(InitializationRequest initializationRequest2) {
    initializationRequest2.bitField0_ &= -9;
    initializationRequest2.legacyFlowUserConsent_ = DEFAULT_INSTANCE.legacyFlowUserConsent_;
  }

  public static void setAuid(InitializationRequest initializationRequest2, ByteString auid) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 16;
    initializationRequest2.auid_ = auid;
  }

  public static void clearAuid(InitializationRequest initializationRequest2) {
    initializationRequest2.bitField0_ &= -17;
    initializationRequest2.auid_ = DEFAULT_INSTANCE.auid_;
  }

  public static void setAnalyticsUserId(InitializationRequest initializationRequest2, String analyticsUserId) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 32;
    initializationRequest2.analyticsUserId_ = analyticsUserId;
  }

  public static void setDeviceInfo(InitializationRequest initializationRequest2, DeviceInfo deviceInfo) {
    initializationRequest2.getClass();
    initializationRequest2.deviceInfo_ = deviceInfo;
    initializationRequest2.bitField0_ |= 64;
  }

  public static void setIsFirstInit(InitializationRequest initializationRequest2, boolean isFirstInit) {
    initializationRequest2.isFirstInit_ = isFirstInit;
  }

  public static void setAuidString(InitializationRequest initializationRequest2, String auidString) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 128;
    initializationRequest2.auidString_ = auidString;
  }

  public static void clearAuidString(InitializationRequest initializationRequest2) {
    initializationRequest2.bitField0_ &= -129;
    initializationRequest2.auidString_ = DEFAULT_INSTANCE.auidString_;
  }

  public static void setUadsInitBlob(InitializationRequest initializationRequest2, ByteString uadsInitBlob) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 256;
    initializationRequest2.uadsInitBlob_ = uadsInitBlob;
  }

  public static void setUnityInstallationId(InitializationRequest initializationRequest2, ByteString unityInstallationId) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 512;
    initializationRequest2.unityInstallationId_ = unityInstallationId;
  }

  public static void setUnityMegaSessionId(InitializationRequest initializationRequest2, ByteString unityMegaSessionId) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 1024;
    initializationRequest2.unityMegaSessionId_ = unityMegaSessionId;
  }

  public static void setExternalUserIdentifier(InitializationRequest initializationRequest2, String externalUserIdentifier) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 2048;
    initializationRequest2.externalUserIdentifier_ = externalUserIdentifier;
  }

  public static void clearExternalUserIdentifier(InitializationRequest initializationRequest2) {
    initializationRequest2.bitField0_ &= -2049;
    initializationRequest2.externalUserIdentifier_ = DEFAULT_INSTANCE.externalUserIdentifier_;
  }

  public static MapFieldLite mutableExtras(InitializationRequest initializationRequest2) {
    MapFieldLite extras = initializationRequest2.extras_;
    if (!extras.isMutable()) {
      initializationRequest2.extras_ = extras.mutableCopy();
    }
    return initializationRequest2.extras_;
  }

  public static void setUnityBuildGuid(InitializationRequest initializationRequest2, String unityBuildGuid) {
    initializationRequest2.getClass();
    initializationRequest2.bitField0_ |= 4096;
    initializationRequest2.unityBuildGuid_ = unityBuildGuid;
  }

  public static InitializationRequestBuilder newBuilder() {
    return (InitializationRequestBuilder) DEFAULT_INSTANCE.n();
  }

  static {
    InitializationRequest initializationRequest2 = new InitializationRequest();
    DEFAULT_INSTANCE = initializationRequest2;
    GeneratedMessageLite.registerDefaultInstance(InitializationRequest.class, initializationRequest2);
  }

  public InitializationRequest() {
    ByteString other = ByteString.EMPTY;
    this.privacy_ = other;
    this.idfi_ = "";
    this.sessionId_ = other;
    this.cache_ = other;
    this.legacyFlowUserConsent_ = "";
    this.auid_ = other;
    this.analyticsUserId_ = "";
    this.auidString_ = "";
    this.uadsInitBlob_ = other;
    this.unityInstallationId_ = other;
    this.unityMegaSessionId_ = other;
    this.externalUserIdentifier_ = "";
    this.unityBuildGuid_ = "";
    this.googleAppId_ = "";
    this.moduleInitParams_ = emptyProtobufList();
    this.installSource_ = "";
    this.tcf_ = other;
  }

  public final DeviceInfo getDeviceInfo() {
    DeviceInfo deviceInfo = this.deviceInfo_;
    return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
  }

  public final Map getExtrasMap() {
    return Collections.unmodifiableMap(this.extras_);
  }

  public final boolean getIsFirstInit() {
    return this.isFirstInit_;
  }

  public final List getModuleInitParamsList() {
    return this.moduleInitParams_;
  }

  public final ByteString getUadsInitBlob() {
    return this.uadsInitBlob_;
  }

  public final boolean hasUadsInitBlob() {
    return (this.bitField0_ & 256) != 0;
  }

  public static InitializationRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  // Dispatches the generated-message operations by the ordinal of the requested method.
  @Override
  public final Object o(int i) {
    switch (i) {
      case 5:
        return DEFAULT_INSTANCE;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0017\u0000\u0001\u0001\u0017\u0017\u0001\u0001\u0000\u0001\u1009\u0000\u0002\u100a\u0001\u0003\u0208\u0004\n\u0005\u100a\u0002\u0006\u1208\u0003\u0007\u100a\u0004\b\u1208\u0005\t\u1009\u0006\n\u0007\u000b\u1208\u0007\f\u100a\b\r\u100a\t\u000e\u100a\n\u000f\u1208\u000b\u00102\u0011\u1208\f\u0012\u1009\r\u0013\u1208\u000e\u0014\u001b\u0015\u1208\u000f\u0016\u1009\u0010\u0017\u100a\u0011", new Object[]{"bitField0_", "clientInfo_", "privacy_", "idfi_", "sessionId_", "cache_", "legacyFlowUserConsent_", "auid_", "analyticsUserId_", "deviceInfo_", "isFirstInit_", "auidString_", "uadsInitBlob_", "unityInstallationId_", "unityMegaSessionId_", "externalUserIdentifier_", "extras_", StringFieldInfo.stringFieldInfo, "unityBuildGuid_", "installReferrer_", "googleAppId_", "moduleInitParams_", ModuleInitParams.class, "installSource_", "quickCapabilities_", "tcf_"});
      case 3:
        return new InitializationRequest();
      case 4:
        return new InitializationRequestBuilder(DEFAULT_INSTANCE);
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 6:
        Parser<InitializationRequest> parser = PARSER;
        if (parser == null) {
          synchronized (InitializationRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        ErrorReporter.report();
        return null;
    }
  }
}
