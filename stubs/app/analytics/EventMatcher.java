// Stand-in for the social SDK's codeless event matcher (outside code, filed under app.analytics by its callers): the
// shared instance that its callers create once and store.
package app.analytics;

public final class EventMatcher {
    public static EventMatcher instance;
}
