package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import gatewayprotocol.v1.DynamicDeviceInfoOuterClass$AccelerometerSampleOrBuilder;

import app.dispatch.ErrorReporter;

public final class AccelerometerSample extends com.google.protobuf.j0_2<AccelerometerSample, AccelerometerSampleBuilder> implements DynamicDeviceInfoOuterClass$AccelerometerSampleOrBuilder {
    public static final int CLIENT_TIMESTAMP_FIELD_NUMBER = 1;
    private static final AccelerometerSample DEFAULT_INSTANCE;
    private static volatile Parser<AccelerometerSample> PARSER = null;
    public static final int X_FIELD_NUMBER = 2;
    public static final int Y_FIELD_NUMBER = 3;
    public static final int Z_FIELD_NUMBER = 4;
    private int bitField0_;
    private Timestamp clientTimestamp_;
    private float x_;
    private float y_;
    private float z_;

    public AccelerometerSample() {
    }

    public static void setClientTimestamp(AccelerometerSample sample, Timestamp clientTimestamp) {
        sample.getClass();
        sample.clientTimestamp_ = clientTimestamp;
        sample.bitField0_ |= 1;
    }

    public static void setX(AccelerometerSample sample, float x) {
        sample.x_ = x;
    }

    public static void setY(AccelerometerSample sample, float y) {
        sample.y_ = y;
    }

    public static void setZ(AccelerometerSample sample, float z) {
        sample.z_ = z;
    }

    public static AccelerometerSampleBuilder newBuilder() {
        return (AccelerometerSampleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        AccelerometerSample instance = new AccelerometerSample();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AccelerometerSample.class, instance);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object o(int i) {
        // i selects the generated-message operation; the cases follow its index.
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "clientTimestamp_", "x_", "y_", "z_"};
                AccelerometerSample defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0001\u0003\u0001\u0004\u0001", objArr);
            case 3:
                return new AccelerometerSample();
            case 4:
                return new AccelerometerSampleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AccelerometerSample> parser = PARSER;
                Parser<AccelerometerSample> parser2 = parser;
                if (parser == null) {
                    synchronized (AccelerometerSample.class) {
                        Parser<AccelerometerSample> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser2 = newParser;
                        }
                    }
                }
                return parser2;
            default:
                ErrorReporter.reportUnsupported();
                return null;
        }
    }
}
