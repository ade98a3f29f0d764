package com.unity3d.ads.core.data.repository

/**
 * The user consent that the legacy flow stored.
 */
interface LegacyUserConsentRepository
