package com.qq.e.comm.managers.status;

/** Stand-in for the ad network SDK type com.qq.e.comm.managers.status.APPStatus (outside code): only the members that the project calls. */
public class APPStatus {

    public Object getAPPID() {
        return null;
    }
}
