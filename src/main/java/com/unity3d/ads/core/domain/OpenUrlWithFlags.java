package com.unity3d.ads.core.domain;

import java.util.List;
import kotlin.coroutines.Continuation;
import ads.model.AdObject;

/**
 * Opens a url for an ad, with intent flags.
 */
public interface OpenUrlWithFlags {
    /**
     * Suspends while the url opens; launchFlags holds the intent flags to launch with.
     */
    Object a(AdObject adObject, String url, List launchFlags, Continuation continuation);
}
