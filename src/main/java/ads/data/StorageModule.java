package ads.data;

import com.unity3d.ads.core.data.repository.SessionRepository;
import storage.KeyValueStorage;

/**
 * The in-memory storage together with the session it belongs to, as the diagnostics reporter and
 * the init data provider are given them. No caller reads a member of it yet.
 */
public final class StorageModule {

    public final KeyValueStorage storage;

    public final SessionRepository sessionRepository;

    /**
     * Keeps the storage and its session exactly as given; neither is checked or read here.
     */
    public StorageModule(KeyValueStorage storage, SessionRepository sessionRepository) {
        this.storage = storage;
        this.sessionRepository = sessionRepository;
    }
}
