package com.privonor.android.mobile;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The splash image of a trusted web activity: none, a drawable resource or an image file (a path or
 * an asset name). fold hands the reference to the callback of its kind.
 */
public final class CustomTrustedWebActivityImageRef {

    public interface EmptyCallback {
        Object onInvoke();
    }

    public interface DrawableIdCallback {
        Object onInvoke(int drawableId);
    }

    public interface FilepathCallback {
        Object onInvoke(String filepath);
    }

    @Nullable
    private final Integer drawableId;
    @Nullable
    private final String filepath;

    private CustomTrustedWebActivityImageRef(@Nullable Integer drawableId, @Nullable String filepath) {
        this.drawableId = drawableId;
        this.filepath = filepath;
    }

    private static final class EmptyInstanceHolder {
        /**
         * The holder class creates the empty instance on the first call to getEmpty, and every
         * caller then shares that one instance.
         */
        static final CustomTrustedWebActivityImageRef INSTANCE = new CustomTrustedWebActivityImageRef(null, null);
    }

    @NonNull
    public static CustomTrustedWebActivityImageRef getEmpty() {
        return EmptyInstanceHolder.INSTANCE;
    }

    /** The SDK's own splash image. */
    @NonNull
    public static CustomTrustedWebActivityImageRef getDefault() {
        return forDrawableId(R.drawable.privonor_mobile_twa_splash);
    }

    @NonNull
    public static CustomTrustedWebActivityImageRef forDrawableId(@DrawableRes int drawableId) {
        return new CustomTrustedWebActivityImageRef(drawableId, null);
    }

    @NonNull
    public static CustomTrustedWebActivityImageRef forFilepath(@NonNull String filepath) {
        // Each factory sets at most one of the two fields, so fold runs exactly one callback.
        return new CustomTrustedWebActivityImageRef(null, filepath);
    }

    public Object fold(@NonNull EmptyCallback onEmpty, @NonNull DrawableIdCallback onDrawableId, @NonNull FilepathCallback onFilepath) {
        // The drawable is checked before the file path. With neither field set, the empty callback
        // runs.
        if (drawableId != null) {
            return onDrawableId.onInvoke(drawableId);
        }
        if (filepath != null) {
            return onFilepath.onInvoke(filepath);
        }
        return onEmpty.onInvoke();
    }
}
