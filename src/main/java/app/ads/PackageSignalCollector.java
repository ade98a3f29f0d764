package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ue46;

import java.util.ArrayList;

/**
 * Signals from the package manager: the app is debuggable (40), no installer is recorded for it (41).
 */
public final class PackageSignalCollector implements ue46 {
    public final Context context;

    public PackageSignalCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final SignalResult k() {
        ArrayList<Integer> codes = new ArrayList<>();
        try {
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // Code 40 is added only when the manifest marks the app debuggable.
                codes.add(40);
            }
            // Null when no installer is recorded for the package.
            if (context.getPackageManager().getInstallerPackageName(context.getPackageName()) == null) {
                codes.add(41);
            }
        } catch (Throwable e) {
            // If a lookup throws, the codes found so far still go out with the message, and the
            // last flag is false.
            return new SignalResult(null, codes, e.getMessage(), false);
        }
        // The last flag is true only when neither signal fired.
        return new SignalResult(null, codes, null, codes.isEmpty());
    }
}
