package timing;

/**
 * Result handler of a bind, with the clock that times it.
 */
public final class BindResultHandler {
    public final SimpleClock clock;

    /**
     * The clock is passed in rather than built here, so another clock can take its place.
     */
    public BindResultHandler(SimpleClock clock) {
        this.clock = clock;
    }
}
