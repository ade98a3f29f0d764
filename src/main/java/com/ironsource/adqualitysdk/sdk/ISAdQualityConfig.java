package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The settings that the app starts the SDK with.
 */
public class ISAdQualityConfig {
    private final String userId;
    private final boolean userIdSet;
    private final boolean testMode;
    private final ISAdQualityLogLevel logLevel;
    private final Set<ISAdQualityInitListener> adQualityInitListeners;
    private final String initializationSource;
    private final boolean coppa;
    private final int deviceIdType;
    private final Map<String, String> metaData;

    private ISAdQualityConfig(String userId, boolean userIdSet, boolean testMode, ISAdQualityLogLevel logLevel,
                              Set<ISAdQualityInitListener> listeners, String initializationSource, boolean coppa,
                              int deviceIdType, Map<String, String> metaData) {
        this.userId = userId;
        this.userIdSet = userIdSet;
        this.testMode = testMode;
        this.logLevel = logLevel;
        this.adQualityInitListeners = listeners;
        this.initializationSource = initializationSource;
        this.coppa = coppa;
        this.deviceIdType = deviceIdType;
        this.metaData = metaData;
    }

    /** The newer config's values, with the older config's user id where the newer sets none, and both listener sets. */
    public static ISAdQualityConfig merge(ISAdQualityConfig older, ISAdQualityConfig newer) {
        // With no older config, the newer one is returned as it is, not copied.
        if (older == null) {
            return newer;
        }
        // Listener sets are joined, so a listener given to either config stays registered, and one
        // given to both is kept once.
        Set<ISAdQualityInitListener> listeners = new HashSet<>(older.adQualityInitListeners);
        listeners.addAll(newer.adQualityInitListeners);
        // Metadata from both is kept; where a key repeats, the newer value wins.
        Map<String, String> metaData = new HashMap<>(older.metaData);
        metaData.putAll(newer.metaData);
        // The userIdSet flag decides, not whether the id is null: a newer setUserId(null) still
        // replaces the older id.
        boolean userIdSet = newer.userIdSet || older.userIdSet;
        String userId = newer.userIdSet ? newer.userId : older.userId;
        // Every other setting comes from the newer config, even one left at its default.
        return new ISAdQualityConfig(userId, userIdSet, newer.testMode, newer.logLevel, listeners,
                newer.initializationSource, newer.coppa, newer.deviceIdType, metaData);
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public Set<ISAdQualityInitListener> getAdQualityInitListeners() {
        return adQualityInitListeners;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public int getDeviceIdType() {
        return deviceIdType;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public static class Builder {
        private String userId;
        private boolean userIdSet;
        private boolean testMode;
        /**
         * INFO by default, so DEBUG and VERBOSE messages stay hidden until the level is raised.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private final Set<ISAdQualityInitListener> listeners = new HashSet<>();
        private String initializationSource;
        private boolean coppa;
        private int deviceIdType;
        private final Map<String, String> metaData = new HashMap<>();

        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            this.listeners.add(listener);
            return this;
        }

        public ISAdQualityConfig build() {
            // The listener set and the metadata map are copied, so builder calls made after
            // build() leave the built config unchanged.
            return new ISAdQualityConfig(userId, userIdSet, testMode, logLevel, new HashSet<>(listeners),
                    initializationSource, coppa, deviceIdType, new HashMap<>(metaData));
        }
    }
}
