package com.unity3d.ads.core.data.repository;

import java.util.List;

import com.google.protobuf.ByteString;

import kotlinx.coroutines.flow.StateFlow;

import ads.model.ProtocolType;
import ads.model.TokenCounters;

import app.gateway.FeatureFlags;
import app.gateway.NativeConfiguration;
import app.gateway.SessionCounters;

/**
 * The state of the SDK's session: the game id, the gateway's native configuration and feature
 * flags, the session token and the counters that requests carry.
 */
public interface SessionRepository {
    /** The game id the SDK was initialized with. */
    String getGameId();

    /** Whether the gateway's native configuration has been received. */
    boolean hasNativeConfiguration();

    NativeConfiguration getNativeConfiguration();

    void setNativeConfiguration(NativeConfiguration configuration);

    /** The session token; empty before the gateway sends one. */
    ByteString getSessionToken();

    void setSessionToken(String sessionToken);

    /** The session token that the gateway's mutable data sent. */
    void setSessionToken(ByteString sessionToken);

    /** The gateway's state for the session, which its mutable data always carries. */
    void setGatewayState(ByteString gatewayState);

    /** The gateway's state for the session, as setGatewayState last kept it; empty before the gateway sends one. */
    ByteString getGatewayState();

    /** The privacy bytes that the gateway sent. */
    void setPrivacy(ByteString privacy);

    /** The gateway's cache bytes. */
    void setGatewayCache(ByteString cache);

    /** The privacy state machine's bytes that the gateway sent. */
    void setPrivacyFsm(ByteString privacyFsm);

    /** The gateway's game-level info bytes. */
    void setGlInfo(ByteString glInfo);

    /** Keeps the entries that the gateway's initialization payload carries. */
    void setEntries(List entries);

    /** The entries that setEntries kept. */
    List<String> getEntries();

    SessionCounters getSessionCounters();

    FeatureFlags getFeatureFlags();

    /** The header-bidding token counters. */
    TokenCounters getTokenCounters();

    /** Counts one more token request. */
    void countTokenRequest();

    /** Whether the game asked for test ads when it initialized the SDK. */
    boolean isTestModeEnabled();

    void setTestModeEnabled(boolean testMode);

    /** Where the SDK's initialization stands; NOT_INITIALIZED until the game initializes it. */
    ProtocolType getInitializationState();

    void setInitializationState(ProtocolType state);

    /** The initialization state as it changes, for those that wait for the initialization to end. */
    StateFlow getInitializationStateFlow();
}
