package proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * A listener of the billing library made at run time: [proxy] is an object of [getListenerClass]
 * whose calls reach this handler's invoke.
 */
abstract class ReflectiveHandler : InvocationHandler {
    abstract fun getListenerClass(): Class<*>

    fun proxy(): Any {
        val listenerClass = getListenerClass()
        // The proxy uses the listener's own class loader, and getListenerClass must return an
        // interface for Proxy to accept it.
        return Proxy.newProxyInstance(listenerClass.classLoader, arrayOf(listenerClass), this)
    }
}
