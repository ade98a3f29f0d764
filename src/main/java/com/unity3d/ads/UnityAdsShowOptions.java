package com.unity3d.ads;

import ads.model.ShowConfiguration2;

/**
 * Options of one show: the object id of the loaded ad and the show configuration.
 */
public class UnityAdsShowOptions extends UnityAdsBaseOptions {
    /**
     * Both fields stay null until set. Setting them leaves the JSON data object from getData
     * unchanged.
     */
    private String objectId;
    private ShowConfiguration2 showConfiguration;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public ShowConfiguration2 getShowConfiguration() {
        return showConfiguration;
    }

    public void setShowConfiguration(ShowConfiguration2 showConfiguration) {
        this.showConfiguration = showConfiguration;
    }
}
