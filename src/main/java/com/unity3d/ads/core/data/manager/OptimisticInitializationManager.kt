package com.unity3d.ads.core.data.manager

/**
 * Runs the parts of the initialization that may start before the gateway answers.
 */
interface OptimisticInitializationManager
