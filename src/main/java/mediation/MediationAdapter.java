package mediation;

/**
 * A mediated network's adapter and the listener that hears how its calls went.
 */
public class MediationAdapter {

    /** Hears the outcome of a call by its id and how long it took. */
    public interface Listener {
        void reportSuccess(int callId, long durationMillis);

        /**
         * errorCode is boxed, so a failure can be reported with no code (null).
         */
        void reportFailure(int callId, long durationMillis, Integer errorCode, String errorDomain, String message);
    }

    public Listener listener;
}
