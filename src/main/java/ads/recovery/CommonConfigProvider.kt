package ads.recovery

import appcontext.AdLoadHandler

/**
 * What the ad player's common configuration is read with: the holder of the application context.
 */
class CommonConfigProvider(
    val adLoadHandler: AdLoadHandler,
)
