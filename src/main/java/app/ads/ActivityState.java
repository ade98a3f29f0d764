package app.ads;

/**
 * How the config treats an activity class; a missing or unknown value is DEFAULT.
 */
public enum ActivityState {
    DEFAULT,
    ENABLED,
    DISABLED;

    public static ActivityState parse(String value) {
        for (ActivityState state : values()) {
            // Case is ignored, so "enabled" and "ENABLED" both give ENABLED. A null value matches
            // nothing and gives DEFAULT.
            if (state.name().equalsIgnoreCase(value)) {
                return state;
            }
        }
        return DEFAULT;
    }

    public static ActivityState fromString(String value) {
        return parse(value);
    }
}
