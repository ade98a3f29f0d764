package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * App set id kept on the device for this app alone: made once, then read back. It answers when
 * Google Play services cannot.
 */
public final class AppSetFetcher {
    public final Context context;

    public AppSetFetcher(Context context) {
        this.context = context;
    }

    public Task getAppSetIdInfo() {
        // The preferences are private to this app, which matches the SCOPE_APP scope given below.
        SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply saves in the background. The task already holds the new id, and later calls
            // read it back.
            preferences.edit().putString("app_set_id", id).apply();
        }
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
