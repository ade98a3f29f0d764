package timing;

/**
 * Wall-clock time in milliseconds.
 */
public class SimpleClock {
    /**
     * The method is open, so a subclass can return fixed times.
     */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
