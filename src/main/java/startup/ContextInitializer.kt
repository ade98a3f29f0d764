package startup

import android.content.Context

/** Holds the application context, set up on first use. */
class ContextInitializer private constructor(@JvmField val context: Context) {
    companion object {
        @Volatile
        private var instance: ContextInitializer? = null

        @JvmStatic
        fun getInstance(context: Context): ContextInitializer =
            instance ?: synchronized(this) {
                // Checked again under the lock so racing first calls build one instance. Falls
                // back to context itself when it has no application context.
                instance ?: ContextInitializer(context.applicationContext ?: context).also { instance = it }
            }
    }
}
