package com.unity3d.services.core.di

/**
 * Hands out the services registry.
 */
interface IServiceProvider {
    /**
     * The return type is non-null, so a provider always has a registry to give.
     */
    fun a(): IServicesRegistry
}
