// Stand-in for Firebase App Check's exchange with its backend (firebase-appcheck and the App Check
// service are not served here). The backend gives a token for a debug secret only once the
// developer has entered that secret into the app's allow list in the console; here only a test's
// own call to allowDebugSecret does that. It never vouches for a Play Integrity token.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class NetworkClient {
    public static final int DEBUG = 2;
    public static final int PLAY_INTEGRITY = 3;
    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;
    private static final Set<String> allowList = new HashSet<>();

    private final String projectId;
    private final String appId;

    public NetworkClient(String projectId, String appId) {
        this.projectId = projectId;
        this.appId = appId;
    }

    public static synchronized void allowDebugSecret(String projectId, String appId, String secret) {
        allowList.add(projectId + "/" + appId + "/" + secret);
    }

    public AppCheckToken exchangeAttestationForAppCheckToken(String attestation, int tokenType, boolean limitedUse)
            throws FirebaseException {
        boolean allowed;
        synchronized (NetworkClient.class) {
            allowed = tokenType == DEBUG && allowList.contains(projectId + "/" + appId + "/" + attestation);
        }
        if (!allowed) {
            throw new FirebaseException("Error returned from API. code: 403 body: App attestation failed.");
        }
        String token = UUID.randomUUID().toString();
        // The lifetime is fixed here: an hour, or 60 / 12 = 5 minutes for limited use. The App
        // Check service sets it in its reply.
        long expireTimeMillis = System.currentTimeMillis() + (limitedUse ? TOKEN_LIFETIME_MILLIS / 12 : TOKEN_LIFETIME_MILLIS);
        return new AppCheckToken() {
            @Override
            public String getToken() {
                return token;
            }

            @Override
            public long getExpireTimeMillis() {
                return expireTimeMillis;
            }
        };
    }
}
