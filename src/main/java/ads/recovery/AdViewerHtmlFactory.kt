package ads.recovery

import ads.model.AdObject
import android.util.Base64
import org.json.JSONObject

/**
 * Builds the page that an ad's web view loads: the ad viewer reads the session token, the
 * placement, the game session and the ad's impression opportunity from the page's viewer data.
 */
class AdViewerHtmlFactory {

    fun build(sessionToken: String, placementId: String, gameSessionId: String, adObject: AdObject): String {
        // opportunityId goes in as one-line Base64 so it fits a JSON string; a 16-byte id gives 24
        // characters.
        val data = JSONObject()
            .put("sessionToken", sessionToken)
            .put("placementId", placementId)
            .put("gameSessionId", gameSessionId)
            .put("opportunityId", Base64.encodeToString(adObject.opportunityId.toByteArray(), Base64.NO_WRAP))
            .put("headerBidding", adObject.isHeaderBidding)
        // The body stays empty; the page only defines window.adViewerData for the ad viewer to
        // read.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<script>window.adViewerData = $data;</script></head><body></body></html>"
    }
}
