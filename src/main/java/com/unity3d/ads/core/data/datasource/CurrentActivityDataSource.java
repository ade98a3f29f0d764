package com.unity3d.ads.core.data.datasource;

import android.app.Activity;

/**
 * The activity in the foreground, or null.
 */
public interface CurrentActivityDataSource {
    Activity getCurrentActivity();
}
