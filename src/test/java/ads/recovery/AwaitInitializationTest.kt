package ads.recovery

import ads.model.ProtocolType
import app.di.ServiceKey
import app.di.ServiceLocator
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.services.core.di.CoreUseCaseModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wait for the initialization gives null when its time runs out (the token's DEADLINE), else the state it ended in. */
@RunWith(RobolectricTestRunner::class)
class AwaitInitializationTest {
    @Test
    fun theWaitEndsWithTheInitializationOrGivesNullOnItsDeadline() {
        val container = ServiceLocator()
        // Real registration, so the wait watches the same session repository the test changes.
        CoreUseCaseModule.register(container, RuntimeEnvironment.getApplication())
        val session = container.get<SessionRepository>(ServiceKey(SessionRepository::class))
        val await = container.get<AwaitInitialization>(ServiceKey(AwaitInitialization::class))

        session.initializationState = ProtocolType.INITIALIZING
        // While the state stays INITIALIZING, the 20 ms wait runs out and gives null.
        assertNull(runBlocking { await.a(20) })
        session.initializationState = ProtocolType.FAILED
        // A finished state ends the wait with that state, FAILED included.
        assertEquals(ProtocolType.FAILED, runBlocking { await.a(1_000) })
    }
}
