package app.ads;

/**
 * A config request for which the fetch policy keeps a stored value: its path carries that value, so the loader asks
 * for the config that goes with it.
 */
public final class CachedRequest extends Request {
    public final String storedValue;

    public CachedRequest(String name, String type, String storedValue) {
        super(name, type);
        this.storedValue = storedValue;
    }

    @Override
    public String describe() {
        // The description always carries the stored value, so the config asked for follows it.
        return describeWith(this.storedValue);
    }
}
