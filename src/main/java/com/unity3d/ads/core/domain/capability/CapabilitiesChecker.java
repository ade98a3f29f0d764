package com.unity3d.ads.core.domain.capability;

import java.util.List;

/**
 * The capabilities that this checker finds on the device.
 */
public interface CapabilitiesChecker {
    List invoke();
}
