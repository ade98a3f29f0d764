package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * URL that starts a social sign-in. Built by LinkForSocialAuthResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class LinkForSocialAuthResponse {
    public final String url;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public LinkForSocialAuthResponse(int seen, String url) {
        // Mask 1 covers the one element: seen 0 throws before url is assigned, so construction
        // never completes.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LinkForSocialAuthResponseSerializer.descriptor);
        }
        this.url = url;
    }
}
