package com.unity3d.services.core.di

/**
 * A part of the SDK that reaches its services through the service provider.
 */
interface IServiceComponent {
    /**
     * Returns the provider, not the registry; the registry is reached through it.
     */
    fun e(): IServiceProvider
}
