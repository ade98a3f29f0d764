// Stand-in for the obfuscated ironSource class com.ironsource.m0_2 (a merged class whose kind picks its role): the
// ad-quality SDK uses it only as a plain web-view client (kinds 1 and 2) when it probes how a web view keeps its
// clients. It adds nothing to WebViewClient.
package com.ironsource;

import android.webkit.WebViewClient;

public final class m0_2 extends WebViewClient {
    public final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }
}
