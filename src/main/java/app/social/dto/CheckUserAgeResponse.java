/*
 * Holds the single accepted flag from an age-check reply, with value-based equals, hashCode and
 * toString; its constructor takes the presence mask built by CheckUserAgeResponseSerializer.
 */
package app.social.dto;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class CheckUserAgeResponse {
    @NotNull
    public static final CheckUserAgeResponseCompanion Companion = new CheckUserAgeResponseCompanion();
    public final boolean accepted;

    /**
     * Bit 1 of seen means accepted was decoded. For example, seen = 0 fails the check, and
     * throwMissingFieldException reports the missing field against the serializer's descriptor.
     */
    public CheckUserAgeResponse(int seen, boolean accepted) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CheckUserAgeResponseSerializer.descriptor);
            throw null;
        }
        this.accepted = accepted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckUserAgeResponse)) {
            return false;
        } else {
            CheckUserAgeResponse response = (CheckUserAgeResponse) other;
            return this.accepted == response.accepted;
        }
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal objects hash alike.
        return this.accepted ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CheckUserAgeResponse(accepted=");
        builder.append(this.accepted);
        builder.append(')');
        return builder.toString();
    }
}
