/*
 * Builds a name from the app package name plus ".v2.playerprefs" and passes it, with the key
 * "unity.cloud_userid", to b_2.k, returning that result as the analytics id.
 */
package app.device;

import android.content.Context;

import com.google.firebase.firestore.index.b_2;
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource;

import appcontext.AdFormatHelper;

public final class AnalyticsIdSource implements AnalyticsDataSource {
    @Override
    public final String a() {
        String playerPrefs;
        StringBuilder sb = new StringBuilder();
        Context context = AdFormatHelper.appContext;
        // With no app context the package part is empty, so the name becomes just
        // ".v2.playerprefs".
        if (context == null) {
            playerPrefs = "";
        } else {
            playerPrefs = context.getPackageName();
        }
        sb.append(playerPrefs);
        sb.append(".v2.playerprefs");
        return b_2.k(sb.toString(), "unity.cloud_userid");
    }
}
