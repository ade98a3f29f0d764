package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.UnityAdsLoadOptions

/**
 * Loads an ad for a placement: asks the gateway's ad viewer for it, renders it in an ad player and
 * tells the listener how the load ended.
 */
interface Load {
    suspend fun a(context: Context, placementId: String, loadOptions: UnityAdsLoadOptions, listener: InternalLoadListener)
}
