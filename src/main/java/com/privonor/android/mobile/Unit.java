package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The one value of a result that carries no data.
 */
public final class Unit {
    /**
     * The constructor is private, so this is the only instance and answers can be compared by
     * identity.
     */
    private static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @NonNull
    public static Unit getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public String toString() {
        return "Unit";
    }
}
