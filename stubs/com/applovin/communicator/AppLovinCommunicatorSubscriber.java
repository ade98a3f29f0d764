package com.applovin.communicator;

/** Stand-in for the ad network SDK type com.applovin.communicator.AppLovinCommunicatorSubscriber (outside code): only the members that the project calls. */
public interface AppLovinCommunicatorSubscriber {
}
