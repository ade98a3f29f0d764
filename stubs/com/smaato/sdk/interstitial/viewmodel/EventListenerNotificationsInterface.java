package com.smaato.sdk.interstitial.viewmodel;

/** Stand-in for the ad network SDK type com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface (outside code): only the members that the project calls. */
public class EventListenerNotificationsInterface {

    public void setEventListener(com.smaato.sdk.interstitial.EventListener a0) {
    }
}
