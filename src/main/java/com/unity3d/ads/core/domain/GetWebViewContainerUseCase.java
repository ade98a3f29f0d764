package com.unity3d.ads.core.domain;

import ads.model.AdObject;
import coroutines.Continuation2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Creates the web view container of an ad.
 */
public interface GetWebViewContainerUseCase {
    Object a(CoroutineScope coroutineScope, AdObject adObject, Continuation2 continuation);
}
