package com.unity3d.services.core.di

import kotlin.reflect.KClass

/**
 * The SDK's services by qualifier and type: r resolves one.
 */
interface IServicesRegistry {
    /**
     * The result is Any?, so a caller must cast it and handle null itself.
     */
    fun r(qualifier: String, type: KClass<*>): Any?
}
