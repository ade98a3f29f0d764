// Stand-in for the Facebook SDK's platform service client (outside code, not served): the listener that receives its
// reply (e) and the listener type, whose one method is called c in the renamed code.
package com.facebook.internal;

import android.os.Bundle;

public class PlatformServiceClient {
    public CompletedListener e;

    public interface CompletedListener {
        void c(Bundle outcome);
    }
}
