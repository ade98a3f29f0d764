package ads.runtime

import android.content.Context
import android.webkit.WebView
import ads.model.IdleState
import ads.model.OmidOptions
import ads.model.ReasonFailure
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.manager.OmidManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import omid.OmidCreativeType
import omid.OmidImpressionType
import omid.OmidOwner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OpenMeasurementRepositoryImplTest {
    private class FakeOmid : OmidManager {
        var active = false

        override fun activate(context: Context) {
            active = true
        }

        override fun isActive(): Boolean = active
    }

    @Test
    fun anAdSessionStartsOnItsWebViewCountsItsImpressionAndFinishes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = OpenMeasurementRepositoryImpl(Dispatchers.Unconfined, FakeOmid())
        val id = ByteString.copyFromUtf8("opportunity-1")
        val options = OmidOptions(
            false, OmidOwner.NATIVE, OmidOwner.NONE, null,
            OmidImpressionType.BEGIN_TO_RENDER, OmidCreativeType.HTML_DISPLAY, OmidOwner.NATIVE,
        )
        // Nothing starts before the SDK is active, and it is activated once only.
        assertTrue(repository.startSession(id, WebView(context), options) is ReasonFailure)
        assertSame(IdleState.INSTANCE, repository.activate(context))
        assertTrue(repository.activate(context) is ReasonFailure)

        assertSame(IdleState.INSTANCE, repository.startSession(id, WebView(context), options))
        assertSame(IdleState.INSTANCE, repository.impressionOccurred(id, true))
        assertFalse(repository.hasSessionFinished(id))
        // The finish of the last session also stops the measurement.
        assertSame(IdleState.INSTANCE, repository.finishSession(id))
        assertTrue(repository.hasSessionFinished(id))
        // A finished session is gone: its impression is no longer found.
        assertTrue(repository.impressionOccurred(id, false) is ReasonFailure)
    }
}
