package com.unity3d.ads.core.domain.om

import ads.model.OmData

/**
 * The open-measurement data of the SDK (internal, as [OmData] is).
 */
internal interface GetOmData {
    /**
     * Returns the SDK's current open-measurement data.
     */
    operator fun invoke(): OmData
}
