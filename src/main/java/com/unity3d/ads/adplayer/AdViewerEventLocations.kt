package com.unity3d.ads.adplayer

/**
 * The locations of the ad's page calls that the player hands on as show events ([a]) and as
 * load events ([b]).
 */
object AdViewerEventLocations {
    private const val AD_VIEWER = "com.unity3d.services.ads.api.AdViewer"

    @JvmField
    val a: Set<String> = setOf(
        "$AD_VIEWER.started",
        "$AD_VIEWER.clicked",
        "$AD_VIEWER.leftApplication",
        "$AD_VIEWER.receivedReward",
        "$AD_VIEWER.cancelShowTimeout",
        "$AD_VIEWER.completed",
        "$AD_VIEWER.failed",
    )

    @JvmField
    val b: Set<String> = setOf(
        "$AD_VIEWER.loadComplete",
        "$AD_VIEWER.loadError",
    )
}
