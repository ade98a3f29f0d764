package ads.recovery;

/**
 * Base of the ad player states, which are compared by identity.
 */
public abstract class AdPlayerStateBase {
}
