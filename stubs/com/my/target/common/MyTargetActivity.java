// Stand-in for com.my.target.common.MyTargetActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.my.target.common;

public class MyTargetActivity extends android.app.Activity {

    public interface ActivityEngine {
    }
}
