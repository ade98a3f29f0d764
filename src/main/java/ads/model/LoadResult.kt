package ads.model

/**
 * How loading an ad ended: a success with the ad, or a failure with its error.
 */
abstract class LoadResult
