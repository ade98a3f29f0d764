/*
 * Finds which app stores are installed: getInstalledStores merges the keys of every AppStore
 * constant with the caller's list, drops duplicates, and keeps only package names the
 * PackageManager can resolve. Without an application context it logs a message and returns an
 * empty list.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.unity3d.ads.core.data.datasource.StoreDataSource;
import com.unity3d.ads.core.log.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;

public final class StoreListSource implements StoreDataSource {
    public final AdLoadHandler contextProvider;
    public final Logger logger;

    public StoreListSource(AdLoadHandler contextProvider, Logger logger) {
        contextProvider.getClass();
        logger.getClass();
        this.contextProvider = contextProvider;
        this.logger = logger;
    }

    @Override
    public final List getInstalledStores(List list) {
        list.getClass();
        AppStore[] values = AppStore.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (AppStore appStore : values) {
            arrayList.add(appStore.key);
        }
        // toSet removes repeats and keeps first-seen order, so AppStore keys come first; e.g. keys
        // [a, b] plus [b, c] give [a, b, c].
        List list2 = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(arrayList, (Iterable) list)));
        this.contextProvider.getClass();
        PackageManager packageManager = null;
        Context context = AdFormatHelper.appContext;
        if (context != null) {
            packageManager = context.getPackageManager();
        }
        if (packageManager != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : (Iterable) list2) {
                String str = (String) obj;
                // A package that is not installed makes getPackageInfo throw
                // NameNotFoundException; it is caught below so that name is skipped and the loop
                // goes on.
                try {
                    boolean installed = true;
                    // From API 33 the PackageInfoFlags overload is used, as the int-flag form is
                    // deprecated there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        installed = packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(0L)) != null;
                    } else if (packageManager.getPackageInfo(str, 0) == null) {
                        installed = false;
                    }
                    if (installed) {
                        arrayList2.add(obj);
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
            return arrayList2;
        }
        this.logger.f("fetchStores: ApplicationContext not initialized", null);
        return CollectionsKt.emptyList();
    }
}
