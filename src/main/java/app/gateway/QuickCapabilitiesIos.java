package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationRequestOuterClass$QuickCapabilities$IosOrBuilder;

import app.dispatch.ErrorReporter;


public final class QuickCapabilitiesIos extends com.google.protobuf.j0_2 implements InitializationRequestOuterClass$QuickCapabilities$IosOrBuilder {
    private static final QuickCapabilitiesIos DEFAULT_INSTANCE;
    private static volatile Parser<QuickCapabilitiesIos> PARSER;

    // Handles the protobuf runtime's message operations, selected by ordinal.
    @Override
    public final Object o(int i) {
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new QuickCapabilitiesIos();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<QuickCapabilitiesIos> pars = PARSER;
                if (pars == null) {
                    synchronized (QuickCapabilitiesIos.class) {
                        pars = PARSER;
                        if (pars == null) {
                            pars = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = pars;
                        }
                    }
                }
                return pars;
            default:
                ErrorReporter.report();
                return null;
        }
    }

    static {
        QuickCapabilitiesIos defaultInstance = new QuickCapabilitiesIos();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(QuickCapabilitiesIos.class, defaultInstance);
    }
}
