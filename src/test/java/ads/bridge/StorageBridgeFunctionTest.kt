package ads.bridge

import ads.error.AdPlayerLoadException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class StorageBridgeFunctionTest {
    @Test
    fun unknownStorageFailsTheCallWithItsReason() {
        // An unknown storage name throws AdPlayerLoadException carrying COULDNT_GET_STORAGE
        // instead of answering a value.
        val failure = assertThrows(AdPlayerLoadException::class.java) {
            runBlocking { StorageBridgeFunction.GET_VALUE.invoke(arrayOf("nope", "key")) }
        }
        assertTrue(failure.message!!.contains("COULDNT_GET_STORAGE"))
    }
}
