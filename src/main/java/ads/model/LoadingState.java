/*
 * Singleton outcome for a loading ad; callers share INSTANCE.
 */
package ads.model;

public final class LoadingState extends AdOutcome {

    public static final LoadingState INSTANCE = new LoadingState();
}
