// Stand-in for a Google Play services utility (renamed; shown by no file): whether this app runs as an instant app.
package apputil;

import android.content.Context;

public final class CacheDownloaderUtils {
    private CacheDownloaderUtils() {
    }

    public static boolean isAppInstalled(Context context) {
        // PackageManager.isInstantApp needs API 26, so this throws below it; the Play services
        // helper checks the level first.
        return context.getPackageManager().isInstantApp();
    }
}
