package com.unity3d.ads.core.data.repository;

import com.unity3d.ads.core.domain.SetGameId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ByteString;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ads.model.ProtocolType;
import ads.model.TokenCounters;

import app.gateway.FeatureFlags;
import app.gateway.NativeConfiguration;
import app.gateway.SessionCounters;

/**
 * Holds the session in memory: the game id, the gateway's native configuration, the session token,
 * the initialization entries and the counters that requests carry. Nothing outlives the process.
 */
public final class SessionRepositoryImpl implements SessionRepository, SetGameId {
    private volatile String gameId;
    private volatile NativeConfiguration nativeConfiguration = NativeConfiguration.getDefaultInstance();
    private volatile boolean nativeConfigurationReceived;
    private volatile ByteString sessionToken = ByteString.EMPTY;
    private volatile ByteString gatewayState = ByteString.EMPTY;
    private volatile ByteString privacy = ByteString.EMPTY;
    private volatile ByteString gatewayCache = ByteString.EMPTY;
    private volatile ByteString privacyFsm = ByteString.EMPTY;
    private volatile ByteString glInfo = ByteString.EMPTY;
    private volatile List entries = Collections.emptyList();
    private volatile SessionCounters sessionCounters = SessionCounters.getDefaultInstance();
    private TokenCounters tokenCounters = new TokenCounters(0, 0, 0);
    private volatile boolean testModeEnabled;
    private final MutableStateFlow initializationState = StateFlowKt.MutableStateFlow(ProtocolType.NOT_INITIALIZED);

    /** Set when the SDK is initialized with a game id. */
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public void invoke(String gameId) {
        setGameId(gameId);
    }

    @Override
    public boolean isTestModeEnabled() {
        return testModeEnabled;
    }

    @Override
    public void setTestModeEnabled(boolean testMode) {
        testModeEnabled = testMode;
    }

    @Override
    public ProtocolType getInitializationState() {
        return (ProtocolType) initializationState.getValue();
    }

    @Override
    public void setInitializationState(ProtocolType state) {
        initializationState.setValue(state);
    }

    @Override
    public StateFlow getInitializationStateFlow() {
        return initializationState;
    }

    @Override
    public String getGameId() {
        return gameId;
    }

    @Override
    public boolean hasNativeConfiguration() {
        return nativeConfigurationReceived;
    }

    /** The gateway's configuration, or the defaults before it arrives. */
    @Override
    public NativeConfiguration getNativeConfiguration() {
        return nativeConfiguration;
    }

    @Override
    public void setNativeConfiguration(NativeConfiguration configuration) {
        nativeConfiguration = configuration;
        nativeConfigurationReceived = true;
    }

    @Override
    public ByteString getSessionToken() {
        return sessionToken;
    }

    @Override
    public void setSessionToken(String sessionToken) {
        this.sessionToken = ByteString.copyFromUtf8(sessionToken);
    }

    @Override
    public void setSessionToken(ByteString sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public void setGatewayState(ByteString gatewayState) {
        this.gatewayState = gatewayState;
    }

    @Override
    public void setPrivacy(ByteString privacy) {
        this.privacy = privacy;
    }

    @Override
    public void setGatewayCache(ByteString cache) {
        this.gatewayCache = cache;
    }

    @Override
    public ByteString getGatewayState() {
        return gatewayState;
    }

    @Override
    public void setPrivacyFsm(ByteString privacyFsm) {
        this.privacyFsm = privacyFsm;
    }

    @Override
    public void setGlInfo(ByteString glInfo) {
        this.glInfo = glInfo;
    }

    @Override
    public void setEntries(List entries) {
        this.entries = Collections.unmodifiableList(new ArrayList(entries));
    }

    /** The entries of the gateway's initialization payload. */
    public List<String> getEntries() {
        return entries;
    }

    @Override
    public SessionCounters getSessionCounters() {
        return sessionCounters;
    }

    /** The feature flags of the current native configuration. */
    @Override
    public FeatureFlags getFeatureFlags() {
        return nativeConfiguration.getFeatureFlags();
    }

    @Override
    public synchronized TokenCounters getTokenCounters() {
        return tokenCounters;
    }

    /** One more token request: the sequence number goes up, wins and starts stay. */
    @Override
    public synchronized void countTokenRequest() {
        tokenCounters = TokenCounters.copy$default(tokenCounters, tokenCounters.seq + 1, 0, 0, 6);
    }
}
