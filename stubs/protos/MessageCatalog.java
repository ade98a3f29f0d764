// Stand-in for the string helper that the shrinker wrote into an outside library: a builder that starts with a
// prefix, a number and a suffix.
package protos;

public final class MessageCatalog {
    private MessageCatalog() {
    }

    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
