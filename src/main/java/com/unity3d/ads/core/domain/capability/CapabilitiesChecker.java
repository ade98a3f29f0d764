package com.unity3d.ads.core.domain.capability;

import java.util.List;

import app.gateway.Capability;

/**
 * The capabilities that this checker finds on the device.
 */
public interface CapabilitiesChecker {
    /**
     * Gives the capabilities found on the device as gateway Capability values.
     */
    List<Capability> invoke();
}
