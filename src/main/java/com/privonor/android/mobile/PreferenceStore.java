package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * A key-value store that survives the process (the SDK keeps tokens and flags in it).
 */
interface PreferenceStore {
    boolean contains(@NonNull String key);

    /**
     * The getters return a Maybe, so a caller can tell an absent key from a stored value.
     */
    @NonNull
    Maybe<Boolean> getBoolean(@NonNull String key);

    @NonNull
    Maybe<Long> getLong(@NonNull String key);

    @NonNull
    Maybe<String> getString(@NonNull String key);

    @NonNull
    Editor edit();

    /**
     * Changes to the store, written together by apply().
     */
    interface Editor {
        @NonNull
        Editor clear();

        @NonNull
        Editor putBoolean(@NonNull String key, boolean value);

        @NonNull
        Editor putLong(@NonNull String key, long value);

        @NonNull
        Editor putString(@NonNull String key, @NonNull String value);

        @NonNull
        Editor remove(@NonNull String key);

        /**
         * Nothing put on an Editor reaches the store before this call.
         */
        void apply();
    }
}
