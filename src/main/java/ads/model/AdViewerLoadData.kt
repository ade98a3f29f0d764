/*
 * Holds four non-null strings for loading an ad viewer: a web view URL, ad data, impression
 * configuration and a refresh token, compared and hashed by all four.
 */
package ads.model

class AdViewerLoadData(
    val webViewUrl: String,
    val adData: String,
    val impressionConfiguration: String,
    val adDataRefreshToken: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdViewerLoadData) return false

        if (webViewUrl != other.webViewUrl) return false
        if (adData != other.adData) return false
        if (impressionConfiguration != other.impressionConfiguration) return false
        if (adDataRefreshToken != other.adDataRefreshToken) return false

        return true
    }

    /**
     * Folds the four hashes in order with Int arithmetic that wraps on overflow: with hashes a, b,
     * c, d the result is ((a*31 + b)*31 + c)*31 + d.
     */
    override fun hashCode(): Int {
        var result = webViewUrl.hashCode()
        result = 31 * result + adData.hashCode()
        result = 31 * result + impressionConfiguration.hashCode()
        result = 31 * result + adDataRefreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdViewerLoadData(webViewUrl=$webViewUrl, adData=$adData, impressionConfiguration=$impressionConfiguration, adDataRefreshToken=$adDataRefreshToken)"
    }
}
