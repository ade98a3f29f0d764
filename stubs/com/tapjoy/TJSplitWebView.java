// Stand-in for com.tapjoy.TJSplitWebView, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.tapjoy;

public class TJSplitWebView {

    public Object getLastUrl() {
        return null;
    }
}
