package app.ads;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What the SDK knows of the current session and user: the session token and id, the user id and consent, the
 * app's metadata and the start settings that it was given; as the launch settings it carries the keys that
 * requests are signed with.
 */
public final class ConfigSnapshot extends LaunchTask {
    public String token;
    public String sessionId;
    public String userId;
    public boolean userConsent;
    public boolean userIdGenerated;
    public boolean flagged;
    public String trackedMetaValue;
    public String metaDataValue;
    public String initializationSource;
    public boolean coppa;
    public int deviceIdType;
    /**
     * Concurrent so single entries can be put and read from any thread; EventUploader still locks
     * the snapshot while copying it together with the other fields.
     */
    public final ConcurrentHashMap<String, String> metaData = new ConcurrentHashMap<>();
}
