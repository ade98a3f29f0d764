package com.unity3d.ads.core.data.manager;

import android.content.Context;

/**
 * The open-measurement SDK as the repository drives it: activation with the app context, and
 * whether it is active.
 */
public interface OmidManager {
    void activate(Context context);

    boolean isActive();
}
