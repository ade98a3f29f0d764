// Stand-in for an obfuscated internal interface of Google Play Games services (no served version
// holds it under this name): a call that its implementers make through a Games API client.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

public interface zzap {
    Task a(GoogleApi googleApi);
}
