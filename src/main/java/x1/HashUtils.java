package x1;

/**
 * The step of a hash code that adds a text's hash to the running value and multiplies by the prime.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int mixHash(int hash, int prime, String text) {
        // A null text adds 0: mixHash(1, 31, null) is 31.
        return (hash + (text != null ? text.hashCode() : 0)) * prime;
    }
}
