package actions

import ads.model.AdObject

/**
 * An action that the ad viewer's page asks the SDK to take for an ad, with the page's call
 * parameters; the answer goes back to the page.
 */
interface AdViewerAction {
    /**
     * The parameters are the page's call arguments as passed; the returned value is what the page
     * receives.
     */
    suspend operator fun invoke(adObject: AdObject, parameters: Array<Any>): Any?
}
