package app.di

import com.unity3d.services.core.di.IServicesRegistry
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * The ads SDK's service container. Each key holds the lazy that builds its service on first
 * lookup; later lookups get the same instance.
 */
class ServiceLocator : IServicesRegistry {
    /**
     * A concurrent map, so lookups and registrations may come from several threads.
     */
    val services = ConcurrentHashMap<ServiceKey, Lazy<*>>()

    /**
     * Adds a service under its key; a key can be registered only once.
     */
    fun register(key: ServiceKey, lazy: Lazy<*>) {
        // putIfAbsent is atomic: of two registrations of one key, the first wins and the second
        // throws, even on different threads.
        if (services.putIfAbsent(key, lazy) != null) {
            throw IllegalStateException("Cannot have multiple identical services: $key")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: ServiceKey): T {
        // An unknown key throws rather than returning null.
        val lazy = services[key] ?: throw IllegalStateException("No service instance found for $key")
        // The first lookup builds the service. Kotlin's lazy() is synchronized by default, so
        // concurrent first lookups still build it once.
        return lazy.value as T
    }

    fun <T> resolve(key: ServiceKey): T = get(key)

    fun <T : Any> resolve(named: String, instanceClass: KClass<T>): T = get(ServiceKey(named, instanceClass))

    fun <T : Any> getService(named: String, instanceClass: KClass<T>): T = get(ServiceKey(named, instanceClass))

    /**
     * The core's lookup: the service registered under this qualifier and type.
     */
    override fun r(qualifier: String, type: KClass<*>): Any? = get(ServiceKey(qualifier, type))

    companion object {
        /**
         * The one container of the process, filled by the SDK's initialization.
         */
        @JvmStatic
        val instance: ServiceLocator = ServiceLocator()

        @JvmStatic
        val registry: ServiceLocator
            get() = instance
    }
}
