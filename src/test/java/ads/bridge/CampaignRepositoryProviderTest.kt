package ads.bridge

import ads.model.AdObject
import ads.runtime.CampaignRepositoryImpl
import app.gateway.DiagnosticAdType
import app.gateway.Timestamps
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page's campaign update, as the bridge hands it to the campaign repository. */
@RunWith(RobolectricTestRunner::class)
class CampaignRepositoryProviderTest {
    private val repository = CampaignRepositoryImpl(GetSharedDataTimestamps { Timestamps.getDefaultInstance() })
    private val opportunityId = ByteString.copyFromUtf8("opportunity-1")
    private val ad = AdObject(MainScope(), opportunityId, "rewardedVideo", ByteString.EMPTY, loadOptions = UnityAdsLoadOptions(),
        isHeaderBidding = false, adType = DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN)
    private val update = CampaignRepositoryProvider(ad, repository)

    private fun send(json: String): Any? = runBlocking { update(arrayOf(JSONObject(json))) }

    @Test
    fun campaignUpdateStoresTheDataUnderTheAdsIdsAndReplacesOnlyDataLater() {
        send("""{"data": "AQID", "dataVersion": 2}""")
        var campaign = repository.getCampaign(opportunityId)!!
        assertEquals(listOf(ByteString.copyFrom(byteArrayOf(1, 2, 3)), 2, "rewardedVideo", opportunityId),
            listOf(campaign.data, campaign.dataVersion, campaign.placementId, campaign.impressionOpportunityId))

        send("""{"data": "BA==", "dataVersion": 3}""")
        campaign = repository.getCampaign(opportunityId)!!
        assertEquals(listOf(ByteString.copyFrom(byteArrayOf(4)), 3, "rewardedVideo"), listOf(campaign.data, campaign.dataVersion, campaign.placementId))
    }

    @Test
    fun updateWithoutDataVersionIsRefused() {
        assertNull(send("""{"data": "AQID"}"""))
        assertNull(repository.getCampaign(opportunityId))
    }
}
