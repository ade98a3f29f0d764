package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$NativeConfigurationOrBuilder;
import app.dispatch.ErrorReporter;

public final class NativeConfiguration extends com.google.protobuf.j0_2<NativeConfiguration, NativeConfigurationBuilder> implements NativeConfigurationOuterClass$NativeConfigurationOrBuilder {
    public static final int ACCELEROMETER_COLLECTION_FIELD_NUMBER = 23;
    public static final int ADDITIONAL_STORE_PACKAGES_FIELD_NUMBER = 10;
    public static final int AD_OPERATIONS_FIELD_NUMBER = 6;
    public static final int AD_POLICY_FIELD_NUMBER = 3;
    public static final int CACHED_ASSETS_CONFIGURATION_FIELD_NUMBER = 11;
    public static final int CACHED_WEBVIEW_FILES_CONFIGURATION_FIELD_NUMBER = 13;
    public static final int DATA_LIBRARY_WASM_MODULE_FIELD_NUMBER = 25;
    public static final int DEBUG_SETTINGS_FIELD_NUMBER = 16;
    public static final int DEFAULT_SHOW_COMPLETION_STATE_FIELD_NUMBER = 14;
    public static final int DIAGNOSTIC_EVENTS_FIELD_NUMBER = 1;
    public static final int DOWNLOAD_POLICY_FIELD_NUMBER = 15;
    public static final int ENABLE_IAP_EVENT_FIELD_NUMBER = 8;
    public static final int ENABLE_OM_FIELD_NUMBER = 9;
    public static final int FEATURE_FLAGS_FIELD_NUMBER = 7;
    public static final int INIT_POLICY_FIELD_NUMBER = 2;
    public static final int LEVEL_PLAY_APP_KEY_FIELD_NUMBER = 22;
    public static final int MAX_EXTRAS_SIZE_KB_FIELD_NUMBER = 17;
    public static final int MAX_RECEIPT_SIZE_MB_FIELD_NUMBER = 18;
    public static final int MAX_WEBVIEW_RESPONSE_SIZE_MB_FIELD_NUMBER = 27;
    public static final int BILLING_ENABLED_FIELD_NUMBER = 28;
    public static final int MEDIATION_OVERRIDES_FIELD_NUMBER = 26;
    public static final int MONITORING_IDS_FIELD_NUMBER = 21;
    public static final int OBSERVABLE_ANDROID_ACTIVITIES_FIELD_NUMBER = 12;
    public static final int OBSERVABLE_VIEW_CONTROLLERS_FIELD_NUMBER = 20;
    public static final int OPERATIVE_EVENT_POLICY_FIELD_NUMBER = 4;
    public static final int OPTIMISTIC_INIT_DELAY_MS_FIELD_NUMBER = 24;
    public static final int OTHER_POLICY_FIELD_NUMBER = 5;
    public static final int OVERWRITE_INTENT_FLAG_ACTIVITY_FIELD_NUMBER = 19;
    private static final NativeConfiguration DEFAULT_INSTANCE;
    private static volatile Parser<NativeConfiguration> PARSER;
    private AccelerometerCollectionConfiguration accelerometerCollection_;
    private AdOperations adOperations_;
    private PolicyConfig adPolicy_;
    private int bitField0_;
    private CachedAssetsConfiguration cachedAssetsConfiguration_;
    private CachedAssetsConfiguration cachedWebviewFilesConfiguration_;
    private DebugSettings debugSettings_;
    private int defaultShowCompletionState_;
    private DiagnosticEventsConfiguration diagnosticEvents_;
    private PolicyConfig downloadPolicy_;
    private boolean enableIapEvent_;
    private boolean enableOm_;
    private FeatureFlags featureFlags_;
    private PolicyConfig initPolicy_;
    private int maxExtrasSizeKb_;
    private int maxReceiptSizeMb_;
    private int maxWebviewResponseSizeMb_;
    private boolean billingEnabled_;
    private CoherenceConfig coherenceConfig_;
    private int configVersion_;
    private MediationOverrides mediationOverrides_;
    private int monitoringIdsMemoizedSerializedSize = -1;
    private PolicyConfig operativeEventPolicy_;
    private int optimisticInitDelayMs_;
    private PolicyConfig otherPolicy_;
    private int overwriteIntentFlagActivity_;
    private Internal.ProtobufList<String> additionalStorePackages_ = emptyProtobufList();
    private Internal.ProtobufList<ByteString> observableAndroidActivities_ = (Internal.ProtobufList) emptyProtobufList();
    private Internal.ProtobufList<ByteString> observableViewControllers_ = (Internal.ProtobufList) emptyProtobufList();
    private Internal.IntList monitoringIds_ = emptyIntList();
    private String levelPlayAppKey_ = "";
    private ByteString dataLibraryWasmModule_ = ByteString.EMPTY;

    static {
        NativeConfiguration nativeConfiguration = new NativeConfiguration();
        DEFAULT_INSTANCE = nativeConfiguration;
        com.google.protobuf.j0_2.A(NativeConfiguration.class, nativeConfiguration);
    }

    public static void setAdPolicy(NativeConfiguration nativeConfiguration, PolicyConfig policyConfig) {
        nativeConfiguration.getClass();
        nativeConfiguration.adPolicy_ = policyConfig;
        nativeConfiguration.bitField0_ |= 4;
    }

    public static void setOperativeEventPolicy(NativeConfiguration nativeConfiguration, PolicyConfig policyConfig) {
        nativeConfiguration.getClass();
        nativeConfiguration.operativeEventPolicy_ = policyConfig;
        nativeConfiguration.bitField0_ |= 8;
    }

    public static void setOtherPolicy(NativeConfiguration nativeConfiguration, PolicyConfig policyConfig) {
        nativeConfiguration.getClass();
        nativeConfiguration.otherPolicy_ = policyConfig;
        nativeConfiguration.bitField0_ |= 16;
    }

    public static void setAdOperations(NativeConfiguration nativeConfiguration, AdOperations adOperations) {
        nativeConfiguration.getClass();
        nativeConfiguration.adOperations_ = adOperations;
        nativeConfiguration.bitField0_ |= 32;
    }

    public static void setFeatureFlags(NativeConfiguration nativeConfiguration, FeatureFlags featureFlags) {
        nativeConfiguration.getClass();
        nativeConfiguration.featureFlags_ = featureFlags;
        nativeConfiguration.bitField0_ |= 64;
    }

    public static void setMaxExtrasSizeKb(NativeConfiguration nativeConfiguration, int i) {
        nativeConfiguration.maxExtrasSizeKb_ = i;
    }

    public static void setDiagnosticEvents(NativeConfiguration nativeConfiguration, DiagnosticEventsConfiguration navigationEventFactory) {
        nativeConfiguration.getClass();
        nativeConfiguration.diagnosticEvents_ = navigationEventFactory;
        nativeConfiguration.bitField0_ |= 1;
    }

    public static void setInitPolicy(NativeConfiguration nativeConfiguration, PolicyConfig policyConfig) {
        nativeConfiguration.getClass();
        nativeConfiguration.initPolicy_ = policyConfig;
        nativeConfiguration.bitField0_ |= 2;
    }

    public static NativeConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NativeConfigurationBuilder newBuilder() {
        return (NativeConfigurationBuilder) DEFAULT_INSTANCE.n();
    }

    public static NativeConfiguration parseFromByteString(ByteString byteString) {
        return (NativeConfiguration) com.google.protobuf.j0_2.x(DEFAULT_INSTANCE, byteString);
    }

    public final AccelerometerCollectionConfiguration getAccelerometerCollection() {
        AccelerometerCollectionConfiguration accelerometerCollectionConfiguration = this.accelerometerCollection_;
        if (accelerometerCollectionConfiguration == null) {
            return AccelerometerCollectionConfiguration.getDefaultInstance();
        }
        return accelerometerCollectionConfiguration;
    }

    public final AdOperations getAdOperations() {
        AdOperations adOperations = this.adOperations_;
        if (adOperations == null) {
            return AdOperations.getDefaultInstance();
        }
        return adOperations;
    }

    public final PolicyConfig getAdPolicy() {
        PolicyConfig policyConfig = this.adPolicy_;
        if (policyConfig == null) {
            return PolicyConfig.getDefaultInstance();
        }
        return policyConfig;
    }

    public final Internal.ProtobufList getAdditionalStorePackagesList() {
        return this.additionalStorePackages_;
    }

    public final CachedAssetsConfiguration getCachedAssetsConfiguration() {
        CachedAssetsConfiguration cachedAssetsConfiguration = this.cachedAssetsConfiguration_;
        if (cachedAssetsConfiguration == null) {
            return CachedAssetsConfiguration.getDefaultInstance();
        }
        return cachedAssetsConfiguration;
    }

    public final CachedAssetsConfiguration getCachedWebviewFilesConfiguration() {
        CachedAssetsConfiguration cachedAssetsConfiguration = this.cachedWebviewFilesConfiguration_;
        if (cachedAssetsConfiguration == null) {
            return CachedAssetsConfiguration.getDefaultInstance();
        }
        return cachedAssetsConfiguration;
    }

    public final ByteString getDataLibraryWasmModule() {
        return this.dataLibraryWasmModule_;
    }

    public final DebugSettings getDebugSettings() {
        DebugSettings webViewSettings = this.debugSettings_;
        if (webViewSettings == null) {
            return DebugSettings.getDefaultInstance();
        }
        return webViewSettings;
    }

    public final ShowCompletionState getDefaultShowCompletionState() {
        ShowCompletionState showCompletionState;
        int i = this.defaultShowCompletionState_;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    showCompletionState = null;
                } else {
                    showCompletionState = ShowCompletionState.SHOW_COMPLETION_STATE_COMPLETED;
                }
            } else {
                showCompletionState = ShowCompletionState.SHOW_COMPLETION_STATE_SKIPPED;
            }
        } else {
            showCompletionState = ShowCompletionState.SHOW_COMPLETION_STATE_UNSPECIFIED;
        }
        if (showCompletionState == null) {
            return ShowCompletionState.UNRECOGNIZED;
        }
        return showCompletionState;
    }

    public final DiagnosticEventsConfiguration getDiagnosticEvents() {
        DiagnosticEventsConfiguration navigationEventFactory = this.diagnosticEvents_;
        if (navigationEventFactory == null) {
            return DiagnosticEventsConfiguration.getDefaultInstance();
        }
        return navigationEventFactory;
    }

    public final boolean getEnableIapEvent() {
        return this.enableIapEvent_;
    }

    public final boolean getEnableOm() {
        return this.enableOm_;
    }

    public final FeatureFlags getFeatureFlags() {
        FeatureFlags featureFlags = this.featureFlags_;
        if (featureFlags == null) {
            return FeatureFlags.getDefaultInstance();
        }
        return featureFlags;
    }

    public final PolicyConfig getInitPolicy() {
        PolicyConfig policyConfig = this.initPolicy_;
        if (policyConfig == null) {
            return PolicyConfig.getDefaultInstance();
        }
        return policyConfig;
    }

    /** Whether the SDK follows the app's billing (purchase events through the billing library). */
    public final boolean hasCoherenceConfig() {
        return (this.bitField0_ & 8192) != 0;
    }

    public final CoherenceConfig getCoherenceConfig() {
        return this.coherenceConfig_ == null ? CoherenceConfig.getDefaultInstance() : this.coherenceConfig_;
    }

    public static void setCoherenceConfig(NativeConfiguration message, CoherenceConfig value) {
        value.getClass();
        message.coherenceConfig_ = value;
        message.bitField0_ |= 8192;
    }

    public final int getConfigVersion() {
        return this.configVersion_;
    }

    public static void setConfigVersion(NativeConfiguration message, int value) {
        message.configVersion_ = value;
    }

    public final boolean isBillingEnabled() {
        return this.billingEnabled_;
    }

    public static void setBillingEnabled(NativeConfiguration message, boolean value) {
        message.billingEnabled_ = value;
    }

    public final String getLevelPlayAppKey() {
        return this.levelPlayAppKey_;
    }

    public final int getMaxExtrasSizeKb() {
        return this.maxExtrasSizeKb_;
    }

    public final MediationOverrides getMediationOverrides() {
        MediationOverrides mediationOverrides = this.mediationOverrides_;
        if (mediationOverrides == null) {
            return MediationOverrides.getDefaultInstance();
        }
        return mediationOverrides;
    }

    public final Internal.ProtobufList getObservableAndroidActivitiesList() {
        return this.observableAndroidActivities_;
    }

    public final PolicyConfig getOperativeEventPolicy() {
        PolicyConfig policyConfig = this.operativeEventPolicy_;
        if (policyConfig == null) {
            return PolicyConfig.getDefaultInstance();
        }
        return policyConfig;
    }

    public final int getOptimisticInitDelayMs() {
        return this.optimisticInitDelayMs_;
    }

    public final PolicyConfig getOtherPolicy() {
        PolicyConfig policyConfig = this.otherPolicy_;
        if (policyConfig == null) {
            return PolicyConfig.getDefaultInstance();
        }
        return policyConfig;
    }

    public final int getOverwriteIntentFlagActivity() {
        return this.overwriteIntentFlagActivity_;
    }

    public final boolean hasCachedAssetsConfiguration() {
        if ((this.bitField0_ & 128) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasCachedWebviewFilesConfiguration() {
        if ((this.bitField0_ & 256) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasDebugSettings() {
        if ((this.bitField0_ & 1024) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasMediationOverrides() {
        if ((this.bitField0_ & 4096) != 0) {
            return true;
        }
        return false;
    }

    // Answers the protobuf runtime's requests, selected by operation index.
    @Override // com.google.protobuf.j0_2
    public final Object o(int i) {
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001e\u0000\u0001\u0001\u001e\u001e\u0000\u0004\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u0007\t\u0007\n\u021a\u000b\u1009\u0007\f\u001c\r\u1009\b\u000e\f\u000f\u1009\t\u0010\u1009\n\u0011\u0004\u0012\u0004\u0013\u0004\u0014\u001c\u0015\'\u0016\u0208\u0017\u1009\u000b\u0018\u0004\u0019\n\u001a\u1009\f\u001b\u0004\u001c\u0007\u001d\u1009\r\u001e\u0004", new Object[]{"bitField0_", "diagnosticEvents_", "initPolicy_", "adPolicy_", "operativeEventPolicy_", "otherPolicy_", "adOperations_", "featureFlags_", "enableIapEvent_", "enableOm_", "additionalStorePackages_", "cachedAssetsConfiguration_", "observableAndroidActivities_", "cachedWebviewFilesConfiguration_", "defaultShowCompletionState_", "downloadPolicy_", "debugSettings_", "maxExtrasSizeKb_", "maxReceiptSizeMb_", "overwriteIntentFlagActivity_", "observableViewControllers_", "monitoringIds_", "levelPlayAppKey_", "accelerometerCollection_", "optimisticInitDelayMs_", "dataLibraryWasmModule_", "mediationOverrides_", "maxWebviewResponseSizeMb_", "billingEnabled_", "coherenceConfig_", "configVersion_"});
            case 3:
                return new NativeConfiguration();
            case 4:
                return new NativeConfigurationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NativeConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (NativeConfiguration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ErrorReporter.fail();
                return null;
        }
    }
}
