/*
 * Two callbacks on m_2 values; c also receives a message string.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import com.google.android.gms.measurement.internal.m_2;

public interface u507 {
    void c(m_2 event, String message);
    void d(m_2 event);
}
