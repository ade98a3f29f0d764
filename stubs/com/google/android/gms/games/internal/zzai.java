// Stand-in for an obfuscated internal class of Google Play Games services (play-services-games is
// not served here): the games client, under its renamed calls, each completing the task source it
// is given.
package com.google.android.gms.games.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.games.playergameevent.PlayerGameEvent;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zzai extends GmsClient {

    protected zzai(Context context, Looper looper, ClientSettings settings,
                   ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, 1, settings, callbacks, listener);
    }

    public abstract void zzY();

    public abstract void zzS(TaskCompletionSource source, String tag, boolean appLink);

    public abstract void zzw(TaskCompletionSource source, String tag, boolean appLink);

    public abstract void zzt(TaskCompletionSource source, String tag, boolean appLink);

    public abstract void zzV(TaskCompletionSource source, PlayerGameEvent event);

    public abstract void zzO(TaskCompletionSource source, String snapshotId);
}
