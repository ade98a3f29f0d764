// Stand-in for an obfuscated Google Play services lifecycle callback (outside code, renamed): the lifecycle steps
// it hears; they do nothing here.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class h {
    public void onCreate(Bundle savedState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
