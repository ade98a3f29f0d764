/*
 * Builder for TestData messages that exposes one setter, for the exchange test mode.
 */
package app.gateway;

import gatewayprotocol.v1.TestDataOuterClass$TestDataOrBuilder;

public final class TestDataBuilder extends com.google.protobuf.h0<TestData, TestDataBuilder> implements TestDataOuterClass$TestDataOrBuilder {
    public TestDataBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }

    /**
     * Calls i() before TestData's static setter on the cast field d, and returns this so calls can
     * chain.
     */
    public final TestDataBuilder setExchangeTestMode(int value) {
        i();
        TestData.setExchangeTestMode((TestData) d, value);
        return this;
    }
}
