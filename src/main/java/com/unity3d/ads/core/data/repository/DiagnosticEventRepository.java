package com.unity3d.ads.core.data.repository;

import app.gateway.DiagnosticEvent;

/**
 * Collects diagnostic events (addDiagnosticEvent) until they are flushed to the gateway.
 */
public interface DiagnosticEventRepository {
    void addDiagnosticEvent(DiagnosticEvent event);

    void flush();
}
