// Stand-in for Google Mobile Ads' ad request builder (outside code, renamed): the network extras it carries.
package adrequest;

import android.os.Bundle;

public class RequestBuilder {
    public final int kind;
    public Bundle extras;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public Object setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }
}
