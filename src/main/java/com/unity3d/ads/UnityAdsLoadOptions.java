package com.unity3d.ads;

import ads.model.LoadConfiguration;

/**
 * Options of one load: the object id the ad is kept under and the load configuration.
 */
public class UnityAdsLoadOptions extends UnityAdsBaseOptions {
    /**
     * Both fields stay null until set. They sit beside the JSON in getData and are never written
     * into it.
     */
    private String objectId;
    private LoadConfiguration loadConfiguration;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public LoadConfiguration getLoadConfiguration() {
        return loadConfiguration;
    }

    public void setLoadConfiguration(LoadConfiguration loadConfiguration) {
        this.loadConfiguration = loadConfiguration;
    }
}
