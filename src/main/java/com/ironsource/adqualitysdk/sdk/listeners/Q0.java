package com.ironsource.adqualitysdk.sdk.listeners;

/**
 * Marks a web-view listener that ad events are reported against.
 */
public interface Q0 {
}
