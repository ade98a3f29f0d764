/*
 * Singleton outcome for a closed ad; callers share INSTANCE.
 */
package ads.model;

public final class ClosedState extends AdOutcome {

    public static final ClosedState INSTANCE = new ClosedState();
}
