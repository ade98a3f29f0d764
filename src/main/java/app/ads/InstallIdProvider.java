package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class InstallIdProvider {
    public static final String installIdKey = StringFog.decrypt("", "");

    public static String getOrCreateInstallId(Context context) {
        String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringFog.decrypt("", ""));
        if (androidId != null) {
            return androidId;
        }
        AdQualityLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        SharedPreferences preferences = context.getSharedPreferences(StringFog.decrypt("", ""), Context.MODE_PRIVATE);
        String key = installIdKey;
        String installId = preferences.getString(key, null);
        if (TextUtils.isEmpty(installId)) {
            installId = UUID.randomUUID().toString();
            preferences.edit().putString(key, installId).commit();
        }
        return installId;
    }
}
