// Stand-in for com.facebook.login.l_2, an obfuscated class of the Facebook SDK (outside code, not served): the login
// handler that completes a request with the extras of a reply (m).
package com.facebook.login;

import android.os.Bundle;

public class l_2 extends w_2 {
    public void m(Bundle extras, o_2 request) {
        e().d(new p_2(request, 1, null, null, null, null));
    }

    public com.facebook.internal.PlatformServiceClient e;

    public void a(String key, String value) {
    }
}
