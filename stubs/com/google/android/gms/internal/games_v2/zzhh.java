// Stand-in for an obfuscated internal interface of Google Play Games services (play-services-games is not served
// here): a call that gives a task.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.Task;

public interface zzhh {
    Task zza();
}
