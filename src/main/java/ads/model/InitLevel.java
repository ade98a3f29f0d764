package ads.model;

import androidx.recyclerview.widget.j0_2;

import java.util.Locale;

public enum InitLevel {
    FULL,
    INIT,
    LIMITED;


    /**
     * Formats name() with Locale.ROOT, so the output does not depend on the device locale.
     */
    public final String toString() {
        return j0_2.o(Locale.ROOT, name(), Locale.ROOT);
    }
}
