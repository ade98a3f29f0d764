// Stand-in for com.applovin.shadow.okhttp3.EventListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.shadow.okhttp3;

public interface EventListener {
    interface Factory {
        EventListener create(Call call);
    }
}
