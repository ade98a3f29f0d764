package com.unity3d.ads;

import ads.model.ShowConfigurationInternal;

/**
 * Options of one show: the object id of the loaded ad and the show configuration.
 */
public class UnityAdsShowOptions extends UnityAdsBaseOptions {
    private String objectId;
    private ShowConfigurationInternal showConfiguration;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public ShowConfigurationInternal getShowConfiguration() {
        return showConfiguration;
    }

    public void setShowConfiguration(ShowConfigurationInternal showConfiguration) {
        this.showConfiguration = showConfiguration;
    }
}
