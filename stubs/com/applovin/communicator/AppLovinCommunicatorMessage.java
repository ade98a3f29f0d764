// Stand-in for com.applovin.communicator.AppLovinCommunicatorMessage, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.communicator;

import android.os.Bundle;

public class AppLovinCommunicatorMessage {
    private final Bundle messageData = new Bundle();

    public Bundle getMessageData() {
        return messageData;
    }
}
