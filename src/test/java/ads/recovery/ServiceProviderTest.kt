package ads.recovery

import app.gateway.NativeConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ServiceProviderTest {
    @Test
    fun theDefaultNativeConfigurationCarriesItsVersionAndTimeoutsOverTheWire() {
        val config = ServiceProvider(28).invoke() as NativeConfiguration
        // Read back from its bytes, so the defaults must survive serialization and not only exist
        // on the built instance.
        val received = NativeConfiguration.parseFromByteString(config.toByteString())

        assertEquals(4, received.configVersion)
        assertEquals(30000, received.adOperations.loadTimeoutMs)
        assertEquals(5000, received.adOperations.getTokenTimeoutMs)
        assertEquals(10, received.diagnosticEvents.maxBatchSize)
        assertFalse(received.featureFlags.isCoherenceEnabled)
    }
}
