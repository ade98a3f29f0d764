// Stand-in for an obfuscated internal interface of Firebase Authentication's API (not served here):
// a request that writes itself as JSON.
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;

public interface zzaff {
    String zza() throws JSONException;
}
