package ads.data;

import storage.KeyValueStorage;

/**
 * One value of a key-value storage: the entry under key (the factory gives the public storage's
 * player server id). No caller reads a member of it yet.
 */
public final class AdStorage {

    public final KeyValueStorage storage;

    public final String key;

    /**
     * Only keeps the pair; the storage is not read when this is made.
     */
    public AdStorage(KeyValueStorage storage, String key) {
        this.storage = storage;
        this.key = key;
    }
}
