/*
 * Protocol initialization states; toString lowercases the constant name, giving "not_initialized"
 * for example.
 */
package ads.model;

import java.util.Locale;

public enum ProtocolType {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED,
    FAILED;


    public final String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }
}
