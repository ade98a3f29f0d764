package ads.runtime

import app.gateway.Campaign
import app.gateway.Timestamps
import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CampaignRepositoryImplTest {
    @Test
    fun loadAndShowTimestampsSplitTheStateIntoLoadedAndShown() {
        val repository = CampaignRepositoryImpl { Timestamps.getDefaultInstance() }
        val first = ByteString.copyFromUtf8("opportunity-1")
        val second = ByteString.copyFromUtf8("opportunity-2")
        repository.setCampaign(first, Campaign.getDefaultInstance())
        repository.setCampaign(second, Campaign.getDefaultInstance())
        repository.setLoadTimestamp(first)
        repository.setShowTimestamp(second)
        // An unknown id gets no campaign.
        repository.setShowTimestamp(ByteString.copyFromUtf8("unknown"))
        assertNull(repository.getCampaign(ByteString.copyFromUtf8("unknown")))

        assertTrue(repository.getCampaign(first)!!.hasLoadTimestamp())
        val state = repository.getCampaignState()
        assertEquals(1, state.loadedCampaignsList.size)
        assertEquals(1, state.shownCampaignsList.size)
        assertTrue(state.shownCampaignsList[0].hasShowTimestamp())
    }
}
