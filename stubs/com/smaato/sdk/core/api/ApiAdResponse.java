// Stand-in for com.smaato.sdk.core.api.ApiAdResponse, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.core.api;

public class ApiAdResponse {

    public byte[] getBody() {
        return null;
    }
    public String getCreativeId() { return null; }
}
