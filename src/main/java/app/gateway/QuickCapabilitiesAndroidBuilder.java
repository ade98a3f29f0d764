package app.gateway;

/** Builder of the gateway protocol message QuickCapabilitiesAndroid. */
public final class QuickCapabilitiesAndroidBuilder extends com.google.protobuf.h0<QuickCapabilitiesAndroid, QuickCapabilitiesAndroidBuilder> {
    public QuickCapabilitiesAndroidBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final QuickCapabilitiesAndroidBuilder addAllCapabilities(Iterable values) {
        i();
        QuickCapabilitiesAndroid.addAllCapabilities((QuickCapabilitiesAndroid) d, values);
        return this;
    }
}
