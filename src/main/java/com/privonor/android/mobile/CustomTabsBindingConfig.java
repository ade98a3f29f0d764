package com.privonor.android.mobile;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Settings of a Custom Tabs binding: the URLs that each new session warms up.
 */
public final class CustomTabsBindingConfig {
    @NonNull
    private final List<Uri> warmupUrls;

    public CustomTabsBindingConfig(@NonNull List<Uri> warmupUrls) {
        // List.copyOf makes an unmodifiable copy and rejects null elements.
        this.warmupUrls = List.copyOf(warmupUrls);
    }

    @NonNull
    public List<Uri> getWarmupUrls() {
        return warmupUrls;
    }
}
