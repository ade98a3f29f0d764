// Stand-in for Google Mobile Ads' query info (signals) generation (outside code, renamed): no signals are generated
// here.
package adquery;

import android.content.Context;

import adrequest.AdFormat;
import adrequest.AdRequestData;

public final class SignalQuery {
    private SignalQuery() {
    }

    /**
     * The callback is never called here, while Google's QueryInfo.generate always answers it with
     * success or failure.
     */
    public static void generate(Context context, AdFormat format, AdRequestData request, Object callback) {
    }
}
