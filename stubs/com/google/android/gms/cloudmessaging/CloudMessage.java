// Stand-in for Google Play services' cloud message (outside code, not served here): c is its intent.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    public final Intent c;

    public CloudMessage(Intent intent) {
        this.c = intent;
    }
}
