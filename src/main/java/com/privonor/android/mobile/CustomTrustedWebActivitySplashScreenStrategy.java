package com.privonor.android.mobile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.browser.trusted.splashscreens.SplashScreenParamKey;
import androidx.browser.trusted.splashscreens.SplashScreenVersion;
import androidx.core.content.FileProvider;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;
import com.privonor.android.payments.ui.utils.TrustedWebActivityImageIdentifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The splash screen of a trusted web activity: its scale type, background colour and fade-out time
 * go to the provider as the builder's splash-screen parameters, and its image (if any) through the
 * session, as a PNG file in the cache that the provider is granted to read. Work that must wait for
 * the splash screen runs once the builder is configured.
 */
public final class CustomTrustedWebActivitySplashScreenStrategy implements SplashScreenStrategy {

    /** A splash image: its bitmap (none for the empty image) and the identifier that names it. */
    public static final class Image {
        @Nullable
        private final Bitmap bitmap;
        @NonNull
        private final TrustedWebActivityImageIdentifier identifier;

        private Image(@Nullable Bitmap bitmap, @NonNull TrustedWebActivityImageIdentifier identifier) {
            this.bitmap = bitmap;
            this.identifier = identifier;
        }

        @NonNull
        public static Image empty() {
            return new Image(null, TrustedWebActivityImageIdentifier.Empty.INSTANCE);
        }

        @Nullable
        public static Image fromFilepath(@NonNull Context context, @NonNull String filepath) {
            final TrustedWebActivityImageIdentifier.File identifier = TrustedWebActivityImageIdentifier.File.create(context, filepath);
            if (identifier == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(filepath);
            if (bitmap == null) {
                try (InputStream stream = context.getAssets().open(filepath)) {
                    bitmap = BitmapFactory.decodeStream(stream);
                } catch (Exception e) {
                    Logger.errorD(e, "[TWA] Failed to read the splash image (path=%s)", filepath);
                }
            }
            return bitmap == null ? null : new Image(bitmap, identifier);
        }

        @Nullable
        public static Image fromDrawableId(@NonNull Context context, @DrawableRes int drawableId) {
            final TrustedWebActivityImageIdentifier.Drawable identifier = TrustedWebActivityImageIdentifier.Drawable.create(context, drawableId);
            final Drawable drawable = identifier == null ? null : context.getDrawable(drawableId);
            final Image image = drawable == null ? null : fromDrawable(drawable);
            return image == null ? null : new Image(image.bitmap, identifier);
        }

        @Nullable
        public static Image fromInputStream(@NonNull InputStream stream) {
            final Bitmap bitmap = BitmapFactory.decodeStream(stream);
            return bitmap == null ? null : new Image(bitmap, TrustedWebActivityImageIdentifier.Empty.INSTANCE);
        }

        @Nullable
        public static Image fromDrawable(@NonNull Drawable drawable) {
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                return new Image(((BitmapDrawable) drawable).getBitmap(), TrustedWebActivityImageIdentifier.Empty.INSTANCE);
            }
            final int width = Math.max(1, drawable.getIntrinsicWidth());
            final int height = Math.max(1, drawable.getIntrinsicHeight());
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            return new Image(bitmap, TrustedWebActivityImageIdentifier.Empty.INSTANCE);
        }

        @Nullable
        public Bitmap getBitmap() {
            return bitmap;
        }

        @NonNull
        public TrustedWebActivityImageIdentifier getIdentifier() {
            return identifier;
        }
    }

    @NonNull
    private final Context context;
    @NonNull
    private final Image image;
    @NonNull
    private final ImageView.ScaleType scaleType;
    @ColorInt
    private final int backgroundColor;
    private final int fadeOutDurationMillis;

    @Nullable
    private String providerPackage;
    private boolean configured;
    @Nullable
    private Runnable pendingAfterSplash;

    public CustomTrustedWebActivitySplashScreenStrategy(@NonNull Context context, @NonNull Image image, @NonNull ImageView.ScaleType scaleType,
                                                        @ColorInt int backgroundColor, int fadeOutDurationMillis) {
        this.context = context;
        this.image = image;
        this.scaleType = scaleType;
        this.backgroundColor = backgroundColor;
        this.fadeOutDurationMillis = fadeOutDurationMillis;
    }

    @NonNull
    public Image getImage() {
        return image;
    }

    @Override
    public void onTwaLaunchInitiated(String providerPackage, TrustedWebActivityIntentBuilder builder) {
        this.providerPackage = providerPackage;
        Logger.debug("[TWA] Launch initiated with a splash screen (provider=%s image=%s)", providerPackage, image.getIdentifier());
    }

    @Override
    public void configureTwaBuilder(TrustedWebActivityIntentBuilder builder, CustomTabsSession session, Runnable onReadyCallback) {
        final Bundle params = new Bundle();
        params.putString(SplashScreenParamKey.KEY_VERSION, SplashScreenVersion.V1);
        params.putInt(SplashScreenParamKey.KEY_BACKGROUND_COLOR, backgroundColor);
        params.putInt(SplashScreenParamKey.KEY_SCALE_TYPE, scaleType.ordinal());
        params.putInt(SplashScreenParamKey.KEY_FADE_OUT_DURATION_MS, fadeOutDurationMillis);
        builder.setSplashScreenParams(params);
        if (image.getBitmap() != null) {
            final File file = new File(context.getCacheDir(), "twa_splash/splash.png");
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
                final Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".twasplash", file);
                context.grantUriPermission(providerPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                session.receiveFile(uri, CustomTabsService.FILE_PURPOSE_TRUSTED_WEB_ACTIVITY_SPLASH_IMAGE, null);
            } catch (Exception e) {
                Logger.errorD(e, "[TWA] Failed to transfer the splash image (provider=%s)", providerPackage);
            }
        }
        final Runnable afterSplash;
        synchronized (this) {
            configured = true;
            afterSplash = pendingAfterSplash;
            pendingAfterSplash = null;
        }
        if (afterSplash != null) {
            afterSplash.run();
        }
        onReadyCallback.run();
    }

    /** Runs the task once the splash screen is configured, at once when it already is. */
    static void runAfterSplash(@NonNull CustomTrustedWebActivitySplashScreenStrategy strategy, @NonNull Runnable task) {
        synchronized (strategy) {
            if (!strategy.configured) {
                strategy.pendingAfterSplash = task;
                return;
            }
        }
        task.run();
    }
}
