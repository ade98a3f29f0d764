/*
 * Single-method predicate interface: n tests a u14f4 value and returns boolean.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

public interface u14f1 {
    boolean n(u14f4 params);
}
