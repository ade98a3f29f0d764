// Stand-in for com.smaato.sdk.core.util.StateMachine, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.core.util;

public class StateMachine {

    public interface Listener {
    }
}
