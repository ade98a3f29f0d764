package app.ads;

/**
 * The shared helper ({@link ArgUtils}) under the name that some of its callers and subclasses use.
 */
public class HexUtils extends ArgUtils {

    public HexUtils() {
    }

    /**
     * Passes kind on to ArgUtils. The no-argument constructor leaves ArgUtils' default.
     */
    public HexUtils(int kind) {
        super(kind);
    }
}
