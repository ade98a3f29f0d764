package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The store project's numeric id (greater than zero).
 */
public final class ProjectId {
    public final int value;

    private ProjectId(int value) {
        this.value = value;
    }

    /**
     * Zero and negative values give an error.
     */
    @NonNull
    public static Either<Error, ProjectId> parse(int value) {
        // Only 1 and above pass, e.g. 7 gives a ProjectId while 0 or -3 give parseError; fromValue
        // runs only on success.
        return Either.ofBoolean(value > 0, ProjectId::parseError, () -> fromValue(value));
    }

    /**
     * Skips the range check of parse, so callers must already hold a value above zero.
     */
    @NonNull
    static ProjectId fromValue(int value) {
        return new ProjectId(value);
    }

    @NonNull
    static Error parseError() {
        return Error.of("Failed to parse project ID.");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProjectId && ((ProjectId) o).value == value;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares value alone.
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
