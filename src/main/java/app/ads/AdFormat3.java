package app.ads;

/**
 * The script-call router of an ad network that a placement spec hands out.
 */
public abstract class AdFormat3 extends NativeCallRouter {

    /**
     * The class adds only this constructor, so routing is entirely NativeCallRouter's.
     */
    public AdFormat3(String name) {
        super(name);
    }
}
