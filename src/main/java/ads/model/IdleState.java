/*
 * Singleton ReasonResult for the idle case; callers share INSTANCE.
 */
package ads.model;

public final class IdleState extends ReasonResult {

    public static final IdleState INSTANCE = new IdleState();
}
