package app.ads;

import android.content.Context;

/**
 * Where the app was installed from: the package name of its installer, or null where none is known.
 */
public final class AdSourceResolver {
    private AdSourceResolver() {
    }

    public static String resolve(Context context) {
        // Any failure of the lookup, such as a missing package manager or an unknown package,
        // gives null, the same as having no installer.
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }
}
