/*
 * Supplies a new cached thread pool on each call through one shared provider instance.
 */
package app.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class CachedThreadPoolProvider private constructor() : Function0<ExecutorService> {
    override fun invoke(): ExecutorService = Executors.newCachedThreadPool()

    companion object {
        val instance = CachedThreadPoolProvider()
    }
}
