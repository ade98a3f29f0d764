package com.privonor.android.mobile;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;

/**
 * Settings of a Custom Tabs launcher: how it binds the provider, the tab's bar colours (none keeps
 * the provider's) and whether the tab offers sharing.
 */
public final class CustomTabsLauncherConfig {
    @NonNull
    private final CustomTabsBinding.BindParams bindParams;
    /**
     * Null means unset and keeps the provider's colour; the getter exposes it as an Optional.
     */
    @Nullable
    private final Integer toolbarColor;
    @Nullable
    private final Integer navigationBarColor;
    private final boolean shareEnabled;

    /**
     * The colours are boxed so that null can mean unset. With a plain int no value is left for
     * that, since any int is a valid colour.
     */
    public CustomTabsLauncherConfig(@NonNull CustomTabsBinding.BindParams bindParams, @Nullable @ColorInt Integer toolbarColor,
                                    @Nullable @ColorInt Integer navigationBarColor, boolean shareEnabled) {
        this.bindParams = bindParams;
        this.toolbarColor = toolbarColor;
        this.navigationBarColor = navigationBarColor;
        this.shareEnabled = shareEnabled;
    }

    @NonNull
    public CustomTabsBinding.BindParams getBindParams() {
        return bindParams;
    }

    @NonNull
    public Optional<Integer> getToolbarColor() {
        return Optional.ofNullable(toolbarColor);
    }

    @NonNull
    public Optional<Integer> getNavigationBarColor() {
        return Optional.ofNullable(navigationBarColor);
    }

    /**
     * The share option is always set explicitly; unlike the colours it has no unset state.
     */
    public boolean isShareEnabled() {
        return shareEnabled;
    }
}
