package client

import android.net.Uri

/**
 * A client that hands each Uri it is given to its handler.
 */
class UriClient(val handler: UriHandler)

/**
 * Handles one Uri.
 */
fun interface UriHandler {
    /**
     * A suspend function, so each Uri is handled from a coroutine.
     */
    suspend fun handle(uri: Uri)
}
