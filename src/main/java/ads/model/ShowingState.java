/*
 * Singleton outcome for an ad being shown; callers share INSTANCE.
 */
package ads.model;

public final class ShowingState extends AdOutcome {

    public static final ShowingState INSTANCE = new ShowingState();
}
