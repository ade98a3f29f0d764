package communicator;

import app.ads.support.RevenueListener;

import com.unity3d.ads.core.log.Logger;

/**
 * The call that the ad revenue collector hands the mediation SDK's communicator: impression revenue
 * goes to the listener, and what goes wrong on the way is logged through the logger.
 */
public final class CommunicatorCall {
    /**
     * Public and final: set once in the constructor, with no null check on either.
     */
    public final RevenueListener listener;
    public final Logger logger;

    public CommunicatorCall(RevenueListener listener, Logger logger) {
        this.listener = listener;
        this.logger = logger;
    }
}
