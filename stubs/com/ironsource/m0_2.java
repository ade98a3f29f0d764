// Stand-in for an obfuscated web-view client of the IronSource mediation SDK (outside code): a plain client whose
// kind names its role.
package com.ironsource;

import android.webkit.WebViewClient;

public class m0_2 extends WebViewClient {
    public final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }
}
