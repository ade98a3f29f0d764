package app.ads;

/**
 * The shared helper ({@link ArgUtils}) under the short name that the network registry and config code use; script
 * functions such as ListMapFunction extend it.
 */
public class z extends ArgUtils {
    /**
     * The no-argument form is kind 0.
     */
    public z() {
        super(0);
    }

    /**
     * kind goes to ArgUtils unchanged.
     */
    public z(int kind) {
        super(kind);
    }
}
