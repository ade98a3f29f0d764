package app.ads;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What the SDK knows of the current session and user: the session token and id, the user id and consent, the
 * app's metadata and the start settings that it was given.
 */
public final class ConfigSnapshot {
    public String token;
    public String sessionId;
    public String userId;
    public boolean userConsent;
    public boolean flagged;
    public String trackedMetaValue;
    public String metaDataValue;
    public String initializationSource;
    public boolean coppa;
    public int deviceIdType;
    public final ConcurrentHashMap<String, String> metaData = new ConcurrentHashMap<>();
}
