package app.ads;

import java.util.List;

/**
 * What one device-signal collector found: its details (a JSON text), the codes of the checks that hit, the error that
 * stopped it, and whether it finished with no hit.
 */
public final class SignalResult {
    public final String details;
    public final List codes;
    public final String error;
    /**
     * As the class states, true means the collector finished with no hit.
     */
    public final boolean flagged;

    public SignalResult(String details, List codes, String error, boolean flagged) {
        this.details = details;
        this.codes = codes;
        this.error = error;
        this.flagged = flagged;
    }
}
