package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The application context, so that no activity is kept alive by the objects that hold it.
 */
public final class AppContext {
    @NonNull
    private final Context context;

    private AppContext(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public static AppContext of(@NonNull Context context) {
        // Falls back to the given context itself when no application context is returned, so the
        // stored context is never null.
        return new AppContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    @NonNull
    public Context get() {
        return context;
    }
}
