package com.unity3d.ads.core.domain;

import android.content.Intent;
import java.util.Map;

/**
 * Builds the intent that opens a url.
 */
public interface IntentCreation {
    Intent a(String str, String str2, String str3, Map map);
}
