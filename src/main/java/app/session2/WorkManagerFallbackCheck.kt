/*
 * Decides once per process, behind a feature flag, whether WorkManager looks unusable, and sends
 * at most one diagnostic event saying why. isFallbackNeeded runs findInitializerProblem the first
 * time under a lock and caches the (reason, detail) pair. It passes any non-null pair to
 * reportFallback, which uses an atomic flag so that the event goes out only once.
 * findInitializerProblem checks for stripped constructors first. It then looks for a WorkManager
 * initializer in the startup provider's meta-data, the application context, or an
 * already-initialized instance.
 */
package app.session2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import appcontext.AdFormatHelper
import appcontext.AdLoadHandler

/**
 * Detects the case where WorkManager can't be used (stripped worker
 * constructors, a missing or removed WorkManager initializer, or
 * WorkManager missing from the classpath) and reports a fallback
 * marker once.
 */
class WorkManagerFallbackCheck(
    @JvmField val dependencies: AdLoadHandler,
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val sendDiagnosticEvent: SendDiagnosticEvent,
) {
    @JvmField
    val strippedConstructorFinder: Function0<String?> = StrippedConstructorFinder()
    @JvmField
    val isConfigured: Function1<Context, Boolean> = { _: Context -> WorkManager.isInitialized() }
    /**
     * This field is volatile and is written after cachedResult inside the lock. A thread that
     * reads true here without locking therefore also sees the cached result.
     */
    @Volatile
    @JvmField
    var checked: Boolean = false
    @JvmField
    var cachedResult: Pair<String, String?>? = null
    @JvmField
    val lock = Any()
    @JvmField
    val fallbackReported = AtomicBoolean(false)

    /**
     * Returns a [Pair] of (reason, reasonDebug) when WorkManager looks
     * unusable; null otherwise.
     */
    fun findInitializerProblem(context: Context): Pair<String, String?>? {
        // Stripped constructors are reported before the manifest is read, so this reason wins when
        // both problems exist.
        val detail = strippedConstructorFinder()
        if (detail != null) return REASON_CONSTRUCTOR_STRIPPED to detail

        // The lookup failure is kept so the code below can tell a missing provider apart from
        // other errors.
        val metaData = runCatching {
            context.packageManager.getProviderInfo(
                ComponentName(context.packageName, PROVIDER_CLASS),
                PackageManager.GET_META_DATA
            ).metaData
        }
        val bundle = metaData.getOrNull()
        // Any one of the three checks is enough. The meta-data value must equal the startup
        // authority exactly.
        val isWorkInitializer = bundle?.getString(META_DATA_KEY) == PROVIDER_AUTHORITY ||
                context.applicationContext is Configuration.Provider ||
                isConfigured(context)

        if (!isWorkInitializer) {
            // Diagnose which removal shape the merged manifest shows.
            val error = metaData.exceptionOrNull()
            // For example, meta-data mapping the WorkManager key to "x" gives
            // "initializer_value:x". A lookup error other than NameNotFoundException gives a null
            // detail.
            val detail = when {
                error is PackageManager.NameNotFoundException -> "provider_missing"
                error != null -> null
                bundle == null -> "initializer_removed"
                bundle.getString(META_DATA_KEY) != null ->
                    "initializer_value:${bundle.getString(META_DATA_KEY)}"
                // Other meta-data keys that still point at the startup provider.
                else -> {
                    // Keys are sorted so the detail is stable. For example, keys "b" and "a" that
                    // both map to the authority give "initializer_removed:a,b".
                    val caMatches = bundle.keySet().filter { key ->
                        bundle.getString(key) == PROVIDER_AUTHORITY
                    }.sorted()
                    if (caMatches.isNotEmpty()) {
                        "initializer_removed:${caMatches.joinToString(",")}"
                    } else "initializer_removed"
                }
            }
            return REASON_INITIALIZER_MISSING to detail
        }
        return null
    }

    /**
     * Returns true if WorkManager looks unusable, reporting the reason
     * once.
     */
    fun isFallbackNeeded(): Boolean {
        // If the flag is off or there is no app context, nothing is checked, cached or reported,
        // and false is returned.
        val appContext = AdFormatHelper.appContext
        val problem: Pair<String, String?>? =
            if (sessionRepository.getFeatureFlags().isWorkManagerFallbackCheckEnabled() && appContext != null) {
                // We check once per process then return the cached result.
                if (checked) {
                    cachedResult
                } else synchronized(lock) {
                    // The second test stops a thread that waited on the lock from running the
                    // check again.
                    if (!checked) {
                        cachedResult = try {
                            findInitializerProblem(appContext)
                        } catch (e: LinkageError) {
                            REASON_WORKMANAGER_MISSING to describeError(e)
                        }
                        checked = true
                    }
                    cachedResult
                }
            } else null

        if (problem != null) {
            // This runs on every call that finds a problem, but reportFallback sends only the
            // first.
            reportFallback(problem.first, problem.second)
        }
        return problem != null
    }

    /**
     * Emits the WorkManager-fallback diagnostic at most once.
     */
    fun reportFallback(reason: String, reasonDebug: String?) {
        // Only one caller can flip the flag, even when calls run at the same time.
        if (!fallbackReported.compareAndSet(false, true)) {
            return
        }
        val data = buildMap {
            put("reason", reason)
            if (reasonDebug != null) {
                put("reason_debug", reasonDebug)
            }
            // A null game id is sent as an empty string.
            put("game_id", sessionRepository.getGameId() ?: "")
        }
        sendDiagnosticEvent.invoke(
            EVENT_KEY,
            data = data
        )
    }

    companion object {
        private const val EVENT_KEY = "native_workmanager_fallback"
        private const val REASON_CONSTRUCTOR_STRIPPED = "constructor_stripped"
        private const val REASON_INITIALIZER_MISSING = "initializer_missing"
        private const val REASON_WORKMANAGER_MISSING = "workmanager_missing"
        private const val PROVIDER_AUTHORITY = "androidx.startup"
        private const val PROVIDER_CLASS = "androidx.startup.InitializationProvider"
        private const val META_DATA_KEY = "androidx.work.WorkManagerInitializer"

        /**
         * For example, an IllegalStateException with message "x" gives
         * "java.lang.IllegalStateException: x". A null message leaves only the class name.
         */
        @JvmStatic
        fun describeError(e: Throwable): String =
            listOfNotNull(e::class.java.name, e.message).joinToString(": ")
    }
}
