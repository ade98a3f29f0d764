package app.ads;

/**
 * The script-call router of an ad network that a placement spec hands out.
 */
public abstract class NetworkCallRouter extends NativeCallRouter {

    public NetworkCallRouter(String name) {
        super(name);
    }
}
