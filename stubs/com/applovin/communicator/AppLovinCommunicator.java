// Stand-in for com.applovin.communicator.AppLovinCommunicator, a type of an outside ad SDK (AppLovin) that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.communicator;

import android.content.Context;

public class AppLovinCommunicator {
    private static final AppLovinCommunicator INSTANCE = new AppLovinCommunicator();

    public static AppLovinCommunicator getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Keeps nothing here; AppLovin delivers the topic's messages to subscribers.
     */
    public void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
    }
}
