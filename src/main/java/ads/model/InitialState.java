/*
 * Singleton outcome for the initial state; callers share INSTANCE.
 */
package ads.model;

public final class InitialState extends AdOutcome {

    public static final InitialState INSTANCE = new InitialState();
}
