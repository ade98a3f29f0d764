/*
 * Passes the package name plus "_preferences" and the IAB TCF consent-string key "IABTCF_TCString"
 * to b_2.k and returns the result; with no app context the name is just "_preferences".
 */
package app.device;

import android.content.Context;

import com.google.firebase.firestore.index.b_2;
import com.unity3d.ads.core.data.datasource.TcfDataSource;

import appcontext.AdFormatHelper;

public final class TcfStringSource implements TcfDataSource {
    @Override
    public final String getTcf() {
        String playerPrefs;
        StringBuilder sb = new StringBuilder();
        Context context = AdFormatHelper.appContext;
        if (context == null) {
            playerPrefs = "";
        } else {
            playerPrefs = context.getPackageName();
        }
        sb.append(playerPrefs);
        sb.append("_preferences");
        return b_2.k(sb.toString(), "IABTCF_TCString");
    }
}
