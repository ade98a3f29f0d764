package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$AccelerometerCollectionConfigurationOrBuilder;
import app.dispatch.ErrorReporter;

public final class AccelerometerCollectionConfiguration extends
        com.google.protobuf.j0_2 implements
        NativeConfigurationOuterClass$AccelerometerCollectionConfigurationOrBuilder {
    public static final int MAX_SAMPLES_FIELD_NUMBER = 2;
    public static final int SAMPLING_INTERVAL_MS_FIELD_NUMBER = 1;
    private static final AccelerometerCollectionConfiguration DEFAULT_INSTANCE;
    private static volatile Parser<AccelerometerCollectionConfiguration> PARSER;
    private int samplingIntervalMs_;
    private int maxSamples_;

    static {
        AccelerometerCollectionConfiguration instance = new AccelerometerCollectionConfiguration();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.j0_2.A(AccelerometerCollectionConfiguration.class, instance);
    }

    public final int getSamplingIntervalMs() {
        return samplingIntervalMs_;
    }

    public final int getMaxSamples() {
        return maxSamples_;
    }


    /**
     * Returns an immutable default instance where each field has a default value.
     */
    public static AccelerometerCollectionConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(int methodToInvoke) {
        switch (methodToInvoke) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"samplingIntervalMs_", "maxSamples_"});
            case 3:
                return new AccelerometerCollectionConfiguration();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AccelerometerCollectionConfiguration> p = PARSER;
                if (p == null) {
                synchronized(AccelerometerCollectionConfiguration.class) {
                    p = PARSER;
                    if (p == null) {
                        p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = p;
                    }
                }
                }

                return p;
            default:
                ErrorReporter.throwUnsupported();
                return null;
        }
    }
}
