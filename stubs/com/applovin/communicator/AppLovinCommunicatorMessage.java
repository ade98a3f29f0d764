package com.applovin.communicator;

/** Stand-in for the ad network SDK type com.applovin.communicator.AppLovinCommunicatorMessage (outside code): only the members that the project calls. */
public class AppLovinCommunicatorMessage {
}
