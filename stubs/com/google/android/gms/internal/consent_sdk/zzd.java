// Stand-in for an obfuscated internal receiver of the Google User Messaging Platform (outside code, renamed): the
// executor it runs its actions on.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public interface zzd {
    Executor zza();

    boolean zzb(String action, org.json.JSONObject args);
}
