package com.unity3d.ads.core.data.datasource

import app.gateway.DeveloperConsentOptions

/**
 * The developer's consent options as the gateway gets them: the SDK keeps none that the game has
 * set, so the options are empty.
 */
class DeveloperConsentDataSourceImpl : DeveloperConsentDataSource {
    override fun getDeveloperConsent(): DeveloperConsentOptions = DeveloperConsentOptions.getDefaultInstance()
}
