package storage

import android.content.Context
import java.io.File

/**
 * Paths of the app's own storage.
 */
object FileUtils {
    /**
     * The app's private data directory, the parent of its files directory.
     */
    @JvmStatic
    fun getDataDirectory(context: Context): File = File(context.applicationInfo.dataDir)
}
