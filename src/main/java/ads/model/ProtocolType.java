package ads.model;

import androidx.recyclerview.widget.j0_2;

import java.util.Locale;

public enum ProtocolType {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED,
    FAILED;


    public final String toString() {
        // Formats the constant name with Locale.ROOT, independent of the device locale.
        return j0_2.o(Locale.ROOT, super.toString(), Locale.ROOT);
    }
}
