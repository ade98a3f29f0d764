package app.ads;

/**
 * How a condition rule compares its value.
 */
public enum RuleType {
    /**
     * UNKNOWN is declared first, so it has ordinal 0.
     */
    UNKNOWN,
    ALWAYS,
    GREATER_OR_EQUAL,
    LESS_THAN
}
