// Stand-in for com.smaato.sdk.richmedia.ad.RichMediaAdObject, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {

    public String getContent() {
        return null;
    }
}
