/*
 * Supplies a coherence token as a ByteString when the session's native configuration enables
 * coherence. It returns null when coherence is off or the library gives no token.
 */
package ads.recovery;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.GetUniversalRequestCommonAttributes;
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager;

public final class CoherenceSessionManager implements GetUniversalRequestCommonAttributes {

    public final SessionRepository sessionRepository;
    public final CoherenceLibraryManager coherenceLibraryManager;

    public CoherenceSessionManager(SessionRepository sessionRepository, CoherenceLibraryManager coherenceLibraryManager) {
        this.sessionRepository = sessionRepository;
        this.coherenceLibraryManager = coherenceLibraryManager;
    }

    @Override
    public final ByteString a(boolean useCachedA1) {
        if (sessionRepository.getNativeConfiguration().getFeatureFlags().isCoherenceEnabled()) {
            // The flag is inverted into an int: a(true) calls getToken(0) and a(false) calls
            // getToken(1).
            byte[] data = coherenceLibraryManager.getToken(!useCachedA1 ? 1 : 0);
            if (data != null) {
                // The bytes are copied into the ByteString, so later changes to the array do not
                // reach the result.
                return ByteString.copyFrom(data, 0, data.length);
            }
        }
        return null;
    }
}
