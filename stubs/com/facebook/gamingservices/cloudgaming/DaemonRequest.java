// Stand-in for the Facebook SDK's cloud-gaming daemon request (outside code, not served): only its callback.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.i0_2;

public class DaemonRequest {
    public interface Callback {
        void onCompleted(i0_2 response);
    }
}
