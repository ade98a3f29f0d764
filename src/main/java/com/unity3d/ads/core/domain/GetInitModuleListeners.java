package com.unity3d.ads.core.domain;

import java.util.List;

/**
 * The listeners of the modules that initialize with the SDK.
 */
public interface GetInitModuleListeners {
    List invoke();
}
