package app.di

/**
 * Builds the service of ServiceFactory's [index] when it is called, not before: a service that
 * takes it can be made before the one it builds.
 */
class IndexedServiceFactory(val index: Int, val scope: ServiceLocator) : () -> Any? {
    /**
     * Nothing is cached here: each call asks ServiceFactory for the service anew.
     */
    override fun invoke(): Any? = ServiceFactory(index, scope).invoke()
}
