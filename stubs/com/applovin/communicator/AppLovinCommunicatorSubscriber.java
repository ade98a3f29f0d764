// Stand-in for com.applovin.communicator.AppLovinCommunicatorSubscriber, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {

    void onMessageReceived(AppLovinCommunicatorMessage message);

    String getCommunicatorId();
}
