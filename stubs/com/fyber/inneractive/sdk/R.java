// Stand-in for com.fyber.inneractive.sdk.R, the resource ids of an outside ad SDK that the ad-quality SDK probes: only the id that the project reads.
package com.fyber.inneractive.sdk;

public final class R {

    public static final class id {
        public static final int inneractive_webview_mraid = 0x7f0b0001;
    }
}
