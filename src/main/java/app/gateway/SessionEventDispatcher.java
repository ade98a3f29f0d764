package app.gateway;

/** Builder of the gateway protocol message QuickCapabilitiesAndroid. */
public final class SessionEventDispatcher extends com.google.protobuf.h0<QuickCapabilitiesAndroid, SessionEventDispatcher> {
    public SessionEventDispatcher(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Returns this builder for chaining; i() runs before the values reach
     * QuickCapabilitiesAndroid.addAllCapabilities.
     */
    public final SessionEventDispatcher addAllCapabilities(Iterable values) {
        i();
        QuickCapabilitiesAndroid.addAllCapabilities((QuickCapabilitiesAndroid) d, values);
        return this;
    }
}
