package ads.recovery;

import com.unity3d.ads.core.data.repository.SessionRepository;

/**
 * Gives the focus-change coordinator the session it reads its configuration from.
 */
public final class ProtoHolder {
    public final SessionRepository source;

    public ProtoHolder(SessionRepository source) {
        // A null source throws NullPointerException here, at construction.
        source.getClass();
        this.source = source;
    }
}
