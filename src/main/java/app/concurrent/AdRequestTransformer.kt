package app.concurrent

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * The supervisor job of the ad request scope; its children fail on their own.
 */
class AdRequestTransformer : CompletableJob by SupervisorJob()
