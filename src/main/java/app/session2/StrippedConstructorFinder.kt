/*
 * Uses reflection to check whether a WorkManager input merger and two worker classes still declare
 * their expected constructors, stopping at the first one that is absent.
 */
package app.session2

import androidx.work.OverwritingInputMerger
import androidx.work.WorkerParameters
import android.content.Context
import com.unity3d.ads.core.domain.work.DiagnosticEventJob
import com.unity3d.ads.core.domain.work.OperativeEventJob
import kotlin.jvm.functions.Function0

/**
 * Returns the name of the first class whose expected constructor can't be
 * found, or null when all of them are present.
 */
class StrippedConstructorFinder : Function0<String?> {
    override fun invoke(): String? {
        // Each pair holds a class and the parameter types of its expected constructor. The empty
        // array means a no-argument constructor.
        val classes = listOf(
            Pair(OverwritingInputMerger::class.java, arrayOf<Class<*>>()),
            Pair(
                OperativeEventJob::class.java,
                arrayOf(Context::class.java, WorkerParameters::class.java)
            ),
            Pair(
                DiagnosticEventJob::class.java,
                arrayOf(Context::class.java, WorkerParameters::class.java)
            )
        )
        for ((cls, paramTypes) in classes) {
            // runCatching turns a thrown NoSuchMethodException, or any other throwable, into a
            // failed result, so a missing constructor makes this method return a name instead of
            // throwing.
            val result = runCatching { cls.getDeclaredConstructor(*paramTypes) }
            if (result.isSuccess) continue
            // List order decides the result: if both job classes lack their constructor,
            // OperativeEventJob's name is returned.
            return cls.name
        }
        return null
    }
}
