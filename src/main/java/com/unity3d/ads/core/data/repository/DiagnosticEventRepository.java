package com.unity3d.ads.core.data.repository;

import app.gateway.DiagnosticEvent;

/**
 * Collects diagnostic events (b) until they are flushed to the gateway.
 */
public interface DiagnosticEventRepository {
    void b(DiagnosticEvent event);

    void flush();
}
