/*
 * Enumerates the lifecycle states an ad can be in, with no behaviour of its own.
 */
package ads.model;

public enum AdState {
    INIT,
    LOADED,
    SHOWING,
    EXPIRED,
    COMPLETED
}
