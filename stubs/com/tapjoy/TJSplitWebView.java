package com.tapjoy;

/** Stand-in for the ad network SDK type com.tapjoy.TJSplitWebView (outside code): only the members that the project calls. */
public class TJSplitWebView {

    public Object getLastUrl() {
        return null;
    }
}
