package com.unity3d.ads.core.data.manager

import android.content.Context
import com.iab.omid.library.unity3d.Omid

/**
 * The open-measurement SDK as the repository drives it: activates it with the app context and
 * tells whether it is active.
 */
class OmidManagerImpl : OmidManager {
    override fun activate(context: Context) {
        Omid.activate(context)
    }

    /**
     * Asks the SDK on each call; nothing is cached here.
     */
    override fun isActive(): Boolean = Omid.isActive()
}
