package com.ironsource.adqualitysdk.sdk.i;

public interface ufb64 {
    /**
     * Receives a single string.
     */
    void a(String string);
}
