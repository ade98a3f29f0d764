/*
 * Holds a single boolean, emailConfirmationRequired, and can only be built through a constructor
 * that checks the presence mask produced by LinkEmailPasswordResponseSerializer. equals and
 * hashCode both depend on that one boolean, so two responses are equal exactly when their flags
 * match.
 */
package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class LinkEmailPasswordResponse {
    /**
     * Companion gives access to the serializer through Companion.serializer().
     */
    @NotNull
    public static final LinkEmailPasswordResponseCompanion Companion = new LinkEmailPasswordResponseCompanion();
    public final boolean emailConfirmationRequired;

    /**
     * Example: the serializer passes seen = 0 when "email_confirmation_required" was absent. 0 & 1
     * is 0, so a missing-field exception is raised against the serializer's descriptor. With seen
     * = 1, the decoded value is kept.
     */
    public LinkEmailPasswordResponse(int seen, boolean emailConfirmationRequired) {
        // bit 0 of seen is set when the field was read
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LinkEmailPasswordResponseSerializer.descriptor);
            // throw null raises NullPointerException, so the constructor cannot complete even if
            // the call above returned.
            throw null;
        }
        this.emailConfirmationRequired = emailConfirmationRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkEmailPasswordResponse)) {
            return false;
        }
        return this.emailConfirmationRequired == ((LinkEmailPasswordResponse) obj).emailConfirmationRequired;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which stays consistent with equals comparing only this
        // flag.
        return this.emailConfirmationRequired ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkEmailPasswordResponse(emailConfirmationRequired=");
        return sb.append(this.emailConfirmationRequired).append(')').toString();
    }
}
