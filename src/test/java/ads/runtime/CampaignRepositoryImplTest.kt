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
        // Every stamp is the empty default Timestamps message, so hasLoadTimestamp checks that the
        // field is set, not its value.
        val repository = CampaignRepositoryImpl { Timestamps.getDefaultInstance() }
        val first = ByteString.copyFromUtf8("opportunity-1")
        val second = ByteString.copyFromUtf8("opportunity-2")
        repository.c(first, Campaign.getDefaultInstance())
        repository.c(second, Campaign.getDefaultInstance())
        repository.a(first)
        repository.d(second)
        // An unknown id gets no campaign.
        repository.d(ByteString.copyFromUtf8("unknown"))
        assertNull(repository.e(ByteString.copyFromUtf8("unknown")))

        assertTrue(repository.e(first)!!.hasLoadTimestamp())
        // The first id was loaded and the second shown, so each list holds exactly one campaign;
        // the unknown id adds none.
        val state = repository.b()
        assertEquals(1, state.loadedCampaignsList.size)
        assertEquals(1, state.shownCampaignsList.size)
        assertTrue(state.shownCampaignsList[0].hasShowTimestamp())
    }
}
