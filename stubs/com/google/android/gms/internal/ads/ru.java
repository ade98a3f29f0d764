// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): logs the failure of a named background future.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ru {
    /** The shared placeholder value that stands for "nothing loaded yet". */
    public static final Object t = new Object();

    private ru() {
    }

    /** The audio manager of the context. */
    public static AudioManager v(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void B(ListenableFuture future, final String name, Executor executor) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Ads", name, t);
            }
        }, executor);
    }
}
