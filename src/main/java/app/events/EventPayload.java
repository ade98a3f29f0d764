package app.events;

/**
 * An event handed on through a flow together with the executor that is to run it.
 */
public final class EventPayload {
    public final Object executor;

    /**
     * The executor is stored as given; null is not rejected here.
     */
    public EventPayload(Object executor) {
        this.executor = executor;
    }
}
