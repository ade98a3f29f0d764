package ads.model;

/**
 * The state of loading one ad.
 */
public abstract class AdLoadState {
}
