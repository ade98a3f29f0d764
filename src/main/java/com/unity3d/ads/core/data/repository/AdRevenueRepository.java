package com.unity3d.ads.core.data.repository;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Ad revenue events, as the collectors emit them.
 */
public interface AdRevenueRepository {
    MutableSharedFlow getRevenueFlow();
}
