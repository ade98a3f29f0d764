package net.pubnative.lite.sdk.vpaid.response;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.vpaid.response.AdParams (outside code): only the members that the project calls. */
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
}
