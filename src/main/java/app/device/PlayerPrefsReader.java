/*
 * Reads a value by passing the app package name plus ".v2.playerprefs" and the given key to b_2.k.
 */
package app.device;

import android.content.Context;

import com.google.firebase.firestore.index.b_2;

import kotlin.text.StringsKt;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;

public final class PlayerPrefsReader {
    public final AdLoadHandler contextProvider;

    public PlayerPrefsReader(AdLoadHandler adLoadHandler) {
        adLoadHandler.getClass();
        this.contextProvider = adLoadHandler;
    }

    public final String readPlayerPref(String str) {
        String packageName;
        this.contextProvider.getClass();
        Context context = AdFormatHelper.appContext;
        // A missing context or package name returns null without calling b_2.k.
        if (context != null && (packageName = context.getPackageName()) != null) {
            String readPreference = b_2.k(packageName.concat(".v2.playerprefs"), str);
            if (readPreference == null) {
                return null;
            }
            // Blank results such as "" or whitespace become null, so callers need only one absence
            // check.
            if (StringsKt.isBlank(readPreference)) {
                return null;
            }
            return readPreference;
        }
        return null;
    }
}
