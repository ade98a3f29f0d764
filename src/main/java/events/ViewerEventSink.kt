package events

import ads.model.AdObject

/**
 * Takes the events that the ad viewer's page reports for an ad, with the page's call parameters.
 */
interface ViewerEventSink {
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(adObject: AdObject, parameters: Array<Any>)
}
