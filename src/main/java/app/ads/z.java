package app.ads;

/**
 * The shared helper ({@link ArgUtils}) under the short name that the network registry and config code use.
 */
public final class z extends ArgUtils {
}
