package app.gateway;

/** Target of the ad bridge's volume observer; the observer only checks that it is set. */
public final class MmadCallbackDispatcher {
}
