/*
 * Two ad presentation kinds: fullscreen and rewarded offers.
 */
package ads.model;

public enum PresentationType {
    FULLSCREEN,
    REWARDED_OFFERS;

}
