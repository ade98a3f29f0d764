/*
 * Holds an immutable key and value string and exposes a shared IntegrationCreator as DEFAULT.
 */
package app.sessions;

public final class StringPair {

    public static final IntegrationCreator DEFAULT = new IntegrationCreator();

    public final String key;

    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
