package logging

import com.unity3d.ads.core.log.Logger

/**
 * Holds the SDK's logger for the services that log through it.
 */
class LoggerAdapter(val logger: Logger)
