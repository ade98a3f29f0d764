package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * The id of the login project (a UUID) that authenticates the store's users.
 */
public final class LoginUuid {
    @NonNull
    private final UUID uuid;

    public LoginUuid(@NonNull UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Anything that is not a UUID gives an error.
     */
    @NonNull
    public static Either<Error, LoginUuid> parse(@Nullable String value) {
        try {
            // String.valueOf turns null into "null", which fromString rejects, so null also yields
            // a Left rather than an exception.
            return Either.right(new LoginUuid(UUID.fromString(String.valueOf(value))));
        } catch (IllegalArgumentException e) {
            return Either.left(Error.of(e, "Failed to parse login UUID."));
        }
    }

    @NonNull
    public UUID toUuid() {
        return uuid;
    }

    /**
     * Equality and hash code follow the UUID alone.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof LoginUuid && ((LoginUuid) o).uuid.equals(uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return uuid.toString();
    }
}
