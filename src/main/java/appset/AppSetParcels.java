package appset;

/**
 * Holds the flag written before a parcelable argument of an app set service call: 1, the
 * argument follows.
 */
public final class AppSetParcels {
    /**
     * 0 would mean a null argument, with nothing written after it.
     */
    public static final int marker = 1;

    private AppSetParcels() {
    }
}
