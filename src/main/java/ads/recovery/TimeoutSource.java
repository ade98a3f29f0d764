package ads.recovery;

/**
 * Where a token timeout came from: a mediation override, the configured base, or the default.
 */
public enum TimeoutSource {
    /**
     * Each TokenTimeout carries one of these as b, next to the value it explains.
     */
    OVERRIDE,
    BASE,
    DEFAULT
}
