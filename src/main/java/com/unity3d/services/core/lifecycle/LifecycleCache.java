package com.unity3d.services.core.lifecycle;

/**
 * The cache of the app's activity lifecycle that the SDK keeps for its utilities; no member of it
 * is read yet.
 */
public final class LifecycleCache {
}
