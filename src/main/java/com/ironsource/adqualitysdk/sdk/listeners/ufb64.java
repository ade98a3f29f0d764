/*
 * Single-method interface that consumes a String through a and returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

public interface ufb64 {
    void a(String string);
}
