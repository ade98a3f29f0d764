// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): holds the application context for one of its services; kind picks which.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ol0 {
    public final Context context;
    public final int kind;

    public ol0(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
