package com.unity3d.ads.core.domain.om

/**
 * Ends the open-measurement session of an ad.
 */
interface OmFinishSession
