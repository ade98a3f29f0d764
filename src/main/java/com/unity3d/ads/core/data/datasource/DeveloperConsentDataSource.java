package com.unity3d.ads.core.data.datasource;

import app.gateway.DeveloperConsentOptions;

/**
 * The consent options that the developer has set, as sent to the gateway.
 */
public interface DeveloperConsentDataSource {
    DeveloperConsentOptions getDeveloperConsent();
}
