/*
 * Initialization levels; toString gives the lowercased name, such as "limited".
 */
package ads.model;

import java.util.Locale;

public enum InitLevel {
    FULL,
    INIT,
    LIMITED;


    public final String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
