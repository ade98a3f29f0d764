package net.pubnative.lite.sdk.vpaid.models.vpaid;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams (outside code): only the members that the project calls. */
public class CreativeParams {

    public Object getCreativeData() {
        return null;
    }

    public Object getEnvironmentVars() {
        return null;
    }
}
