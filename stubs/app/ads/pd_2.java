// Stand-in for app.ads.pd_2, an obfuscated callback of the Facebook SDK's login (outside code, filed under app.ads):
// the reply of a user lookup for a login outcome (extras, handler, request).
package app.ads;

import android.os.Bundle;

import com.facebook.login.l_2;
import com.facebook.login.o_2;

public class pd_2 {
    public final Bundle extras;
    public final l_2 handler;
    public final o_2 request;

    public pd_2(Bundle extras, l_2 handler, o_2 request) {
        this.extras = extras;
        this.handler = handler;
        this.request = request;
    }
}
