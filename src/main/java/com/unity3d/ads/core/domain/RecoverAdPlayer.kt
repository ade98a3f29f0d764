package com.unity3d.ads.core.domain

/**
 * Brings back the ad player of an ad whose web view was lost.
 */
interface RecoverAdPlayer
