package com.unity3d.ads.core.data.repository

/**
 * The legacy user consent that the initialization data is built with; its users read nothing of it yet.
 */
class LegacyUserConsentRepositoryImpl : LegacyUserConsentRepository
