package com.privonor.android.mobile;

import androidx.annotation.Nullable;

/**
 * The obfuscated account and profile ids that the game gave with a purchase.
 */
public final class AccountIdentifiers {
    @Nullable
    private final String obfuscatedAccountId;
    @Nullable
    private final String obfuscatedProfileId;

    /**
     * Either id may be null when the game gave none. Both are stored as given, without checks.
     */
    public AccountIdentifiers(@Nullable String obfuscatedAccountId, @Nullable String obfuscatedProfileId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    @Nullable
    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    @Nullable
    public String getObfuscatedProfileId() {
        return obfuscatedProfileId;
    }
}
