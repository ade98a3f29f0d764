package com.ironsource.adqualitysdk.sdk.listeners;

/**
 * Marks an element (a found field or client) that filters and processors are handed.
 */
public interface u14f4 {
}
