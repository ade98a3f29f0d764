package app.gateway;

/** Builder of the gateway protocol message AccelerometerSample. */
public final class AccelerometerSampleBuilder extends com.google.protobuf.h0<AccelerometerSample, AccelerometerSampleBuilder> {
    /**
     * Expects the default AccelerometerSample instance, passed to the superclass unchanged.
     */
    public AccelerometerSampleBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
