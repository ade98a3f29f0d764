package config;

/**
 * Where a stored value lives: the storage that holds it and the key it is filed under.
 */
public final class ConfigHolder {
    /**
     * Untyped and unchecked: any storage and key, null included, are held as given.
     */
    public final Object storage;
    public final Object key;

    public ConfigHolder(Object storage, Object key) {
        this.storage = storage;
        this.key = key;
    }
}
