// Stand-in for net.pubnative.lite.sdk.vpaid.response.AdParams, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid.response;

public class AdParams {

    public Object getAdParams() {
        return null;
    }

    public Object getEndCardClicks() {
        return null;
    }

    public Object getEndCardRedirectUrl() {
        return null;
    }

    public Object getEndCardUrlList() {
        return null;
    }

    public Object getId() {
        return null;
    }

    public String getVideoRedirectUrl() {
        return null;
    }
    public java.util.List getVideoFileUrlsList() { return null; }
}
