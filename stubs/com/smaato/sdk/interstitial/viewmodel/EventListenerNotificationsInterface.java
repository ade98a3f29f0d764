// Stand-in for com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.interstitial.viewmodel;

public class EventListenerNotificationsInterface {

    public void setEventListener(com.smaato.sdk.interstitial.EventListener a0) {
    }
}
