package com.unity3d.ads.core.data.repository;

import app.gateway.DeveloperConsentOptions;

/**
 * The consent options that the developer set.
 */
public interface DeveloperConsentRepository {
    DeveloperConsentOptions getDeveloperConsent();
}
