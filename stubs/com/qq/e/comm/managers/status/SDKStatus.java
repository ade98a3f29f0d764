// Stand-in for com.qq.e.comm.managers.status.SDKStatus, a type of an outside ad SDK (Tencent GDT) that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /**
     * Gives an empty string here, while the GDT SDK returns the version of its integration.
     */
    public static String getIntegrationSDKVersion() {
        return "";
    }
}
