/*
 * Holds a shared, mutable list of sessions.
 */
package app.viewability;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SessionRegistry {
    public final ArrayList sessions = new ArrayList<>();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
