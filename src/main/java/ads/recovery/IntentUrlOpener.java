/*
 * Opens a URL with an ACTION_VIEW intent after combining a list of launch flags into one intent
 * flag value; it returns false without opening when any flag needs a newer Android SDK than the
 * device runs, or when a non-empty list leaves no usable bits. The opening itself goes to an
 * IntentOpener built with a FlaggedIntentCreation.
 */
package ads.recovery;

import android.os.Build;

import com.unity3d.ads.core.domain.IntentCreation;
import com.unity3d.ads.core.domain.OpenUrlWithFlags;
import com.unity3d.ads.core.log.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import appcontext.AdLoadHandler;
import ads.model.AdObject;

public final class IntentUrlOpener implements OpenUrlWithFlags {
    public final AdLoadHandler adLoadHandler;
    public final Logger logger;
    public final int sdkVersion;
    public final IntentCreation intentCreation;

    public IntentUrlOpener(AdLoadHandler adLoadHandler, IntentCreation intentCreation, Logger logger) {
        // The device SDK level is read once and kept, so each flag's minSdk is compared with this
        // value.
        int i = Build.VERSION.SDK_INT;
        adLoadHandler.getClass();
        intentCreation.getClass();
        logger.getClass();
        this.adLoadHandler = adLoadHandler;
        this.intentCreation = intentCreation;
        this.logger = logger;
        this.sdkVersion = i;
    }

    @Override
    public final Object a(AdObject adObject, String url, List launchFlags, Continuation continuation) {
        boolean isEmpty = launchFlags.isEmpty();
        // An empty list means no extra flags: value 0 goes on to open the URL, unlike a non-empty
        // list that reduces to 0.
        Integer valueOf = isEmpty ? 0 : null;
        if (!isEmpty) {
            Iterable<LaunchFlag> iterable = (Iterable<LaunchFlag>) launchFlags;
            boolean supported = true;
            if (!((iterable instanceof Collection) && ((Collection<?>) iterable).isEmpty())) {
                Iterator<LaunchFlag> it = iterable.iterator();
                // One flag with minSdk above the device level rejects the whole list.
                while (it.hasNext()) {
                    if (it.next().minSdk > this.sdkVersion) {
                        supported = false;
                        break;
                    }
                }
            }
            if (supported) {
                int i = 0;
                for (LaunchFlag launchFlag : iterable) {
                    i |= launchFlag.value;
                }
                // URI permission grant flags (0x1, 0x2, 0x40, 0x80) are never passed on
                int allowed = i & ~0xc3;
                // Example: a list with 0x10000000 and 0x1 gives 0x10000001, masked to 0x10000000;
                // a list holding only 0x1 and 0x2 masks to 0, which becomes null and returns
                // false.
                valueOf = allowed == 0 ? null : allowed;
            }
        }
        if (valueOf == null) {
            return Boolean.FALSE;
        }
        int intValue = valueOf.intValue();
        // FlaggedIntentCreation is given the injected intentCreation and the combined flag value
        // for this single open.
        FlaggedIntentCreation delegate = new FlaggedIntentCreation(intentCreation, intValue);
        return new IntentOpener(adLoadHandler, delegate, logger).open(adObject, url, null, "android.intent.action.VIEW", null, false, continuation);
    }
}
