package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Opens the SDK's preference files of an application.
 */
final class PreferencesManager {
    @NonNull
    private final AppContext appContext;

    private PreferencesManager(@NonNull AppContext appContext) {
        this.appContext = appContext;
    }

    @NonNull
    static PreferencesManager of(@NonNull AppContext appContext) {
        return new PreferencesManager(appContext);
    }

    @NonNull
    PreferenceStore open(@NonNull PreferenceStoreId id) {
        // Every call wraps a new store. Android hands back one SharedPreferences instance per file
        // name within a process, so two stores opened on the same id see each other's writes.
        return new SharedPreferencesStore(appContext.get().getSharedPreferences(id.fileName, Context.MODE_PRIVATE));
    }
}
