// Stand-in for com.vungle.ads.internal.model.AppNode, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.vungle.ads.internal.model;

public class AppNode {

    public Object getAppId() {
        return null;
    }
}
