package com.applovin.shadow.okhttp3;

/** Stand-in for the ad network SDK type com.applovin.shadow.okhttp3.EventListener (outside code): only the members that the project calls. */
public interface EventListener {
}
