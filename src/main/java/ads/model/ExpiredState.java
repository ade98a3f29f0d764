/*
 * Singleton outcome for an expired ad; callers share INSTANCE.
 */
package ads.model;

public final class ExpiredState extends AdOutcome {

    public static final ExpiredState INSTANCE = new ExpiredState();
}
