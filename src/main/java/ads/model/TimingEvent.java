/*
 * Timing events; toString gives the lowercased name, such as "init_finished".
 */
package ads.model;

import java.util.Locale;

public enum TimingEvent {
    STORED,
    ARRIVED,
    INIT_FINISHED,
    DEADLINE;


    public final String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
