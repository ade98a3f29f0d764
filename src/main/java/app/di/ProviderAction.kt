package app.di

import appcontext.AdFormatHelper
import appcontext.AdLoadHandler
import java.io.File
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * A value made on request, picked by mode: 25 and 26 the files of the gateway cache and GL info
 * data stores in the app's data store folder; 27 to 29 the descriptors of a JSON primitive, a JSON
 * null and a JSON literal.
 */
class ProviderAction<out T>(@JvmField val handler: AdLoadHandler?, @JvmField val mode: Int) : () -> T {

    constructor(mode: Int) : this(null, mode)

    /**
     * The cast is unchecked. A T that does not fit the mode fails with ClassCastException where
     * the caller uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (mode) {
        // Example: with filesDir /files this gives /files/datastore/gateway_cache.pb.
        25 -> dataStoreFile("gateway_cache.pb")
        26 -> dataStoreFile("glinfo.pb")
        27 -> JsonPrimitive.serializer().descriptor
        28 -> JsonNull.serializer().descriptor
        else -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
    } as T

    private fun dataStoreFile(name: String): File =
        File(AdFormatHelper.getContext().applicationContext.filesDir, "datastore/$name")
}
