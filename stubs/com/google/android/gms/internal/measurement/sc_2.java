// Stand-in for the obfuscated internal class com.google.android.gms.internal.measurement.sc_2 (no served version
// holds it under this name): a merged broadcast receiver whose kind picks its role; the ad-quality SDK registers
// kind 7 after its init. Receiving does nothing here.
package com.google.android.gms.internal.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class sc_2 extends BroadcastReceiver {
    public final int kind;

    public sc_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
