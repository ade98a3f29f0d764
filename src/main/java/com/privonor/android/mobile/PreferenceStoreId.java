package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The preference files of the SDK.
 */
enum PreferenceStoreId {
    /**
     * This is the file name on disk. Renaming it leaves the tokens and flags stored so far in the
     * old file.
     */
    AUTH("privonor_mobile_auth");

    @NonNull
    final String fileName;

    PreferenceStoreId(@NonNull String fileName) {
        this.fileName = fileName;
    }
}
