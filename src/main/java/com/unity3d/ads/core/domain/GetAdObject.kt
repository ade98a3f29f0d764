package com.unity3d.ads.core.domain

/**
 * Finds the loaded ad object of an opportunity.
 */
interface GetAdObject
