package com.unity3d.ads.core.domain.capability;

import java.util.List;

import app.gateway.Capability;

/** The capabilities that can be gathered without waiting, as gateway values. */
public interface GatherQuickCapabilities {
    /**
     * Returns at once, with only the capabilities known without waiting.
     */
    List<Capability> invoke();
}
