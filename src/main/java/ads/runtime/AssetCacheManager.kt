package ads.runtime

import app.device.PlayerPrefsReader
import app.gateway.NativeConfiguration
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The SDK's persisted byte stores: the gateway cache, the privacy and privacy state-machine
 * stores and the native configuration. An asset is the bytes of one store; its key is the store's
 * file name (as the container names it: "gateway_cache.pb", "privacy.pb", "privacy_fsm.pb",
 * "native_configuration.pb"). All reads and writes run on the io dispatcher.
 */
class AssetCacheManager(
    val gatewayCacheStore: ByteStringDataSource,
    val privacyStore: ByteStringDataSource,
    val privacyFsmStore: ByteStringDataSource,
    val nativeConfigurationStore: ByteStringDataSource,
    val playerPrefsReader: PlayerPrefsReader,
    val defaultNativeConfiguration: NativeConfiguration,
    val ioDispatcher: CoroutineDispatcher,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val gatewayUrl: String,
) {
    /** The store an asset key names, or null for a key that names none. */
    fun storeOf(key: ByteString): ByteStringDataSource? = when (key.toStringUtf8()) {
        "gateway_cache.pb" -> gatewayCacheStore
        "privacy.pb" -> privacyStore
        "privacy_fsm.pb" -> privacyFsmStore
        "native_configuration.pb" -> nativeConfigurationStore
        else -> null
    }

    /** The bytes kept under the key; empty when nothing is kept or the key names no store. */
    suspend fun fetchAsset(key: ByteString): ByteString = withContext(ioDispatcher) {
        val store = storeOf(key) ?: return@withContext ByteString.EMPTY
        read(store)
    }

    /** Empties the store the key names; an unknown key changes nothing. */
    suspend fun deleteAsset(key: ByteString) {
        withContext(ioDispatcher) {
            val store = storeOf(key) ?: return@withContext
            write(store, ByteString.EMPTY)
        }
    }

    /**
     * Empties the gateway cache and both privacy stores. The native configuration stays: without
     * it the SDK would start from the default configuration.
     */
    suspend fun clearAssets() {
        withContext(ioDispatcher) {
            write(gatewayCacheStore, ByteString.EMPTY)
            write(privacyStore, ByteString.EMPTY)
            write(privacyFsmStore, ByteString.EMPTY)
        }
    }

    /**
     * Makes sure a native configuration is stored: when the store is empty, the default
     * configuration is written into it. Gives back the configuration that is stored now.
     */
    suspend fun prepareAsset(): NativeConfiguration = withContext(ioDispatcher) {
        val stored = read(nativeConfigurationStore)
        if (stored.isEmpty) {
            write(nativeConfigurationStore, defaultNativeConfiguration.toByteString())
            defaultNativeConfiguration
        } else {
            NativeConfiguration.parseFromByteString(stored)
        }
    }

    /**
     * The native configuration in force: the stored one, or the default while none is stored or
     * the stored bytes do not parse. Nothing is written.
     */
    suspend fun resolveAsset(): NativeConfiguration = withContext(ioDispatcher) {
        val stored = read(nativeConfigurationStore)
        if (stored.isEmpty) {
            defaultNativeConfiguration
        } else {
            try {
                NativeConfiguration.parseFromByteString(stored)
            } catch (e: Exception) {
                defaultNativeConfiguration
            }
        }
    }

    private suspend fun read(store: ByteStringDataSource): ByteString =
        store.get().data

    private suspend fun write(store: ByteStringDataSource, data: ByteString) {
        store.set(data)
    }
}
