// Stand-in for com.qq.e.comm.managers.status.APPStatus, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.comm.managers.status;

public class APPStatus {

    public Object getAPPID() {
        return null;
    }
}
