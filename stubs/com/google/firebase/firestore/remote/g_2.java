// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the receiver of
// connectivity broadcasts, which does nothing here.
package com.google.firebase.firestore.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class g_2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
