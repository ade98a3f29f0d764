/*
 * Checks whether this app's own process is listed by ActivityManager as not responding. If it is,
 * it captures the main thread's stack as a JSON array of frame strings and sends it, with the
 * process's short message, through ReportSender. The last sent stack is kept so that an unchanged
 * stack is not sent again.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import app.bridge.sdk.BoundedCache
import crash.CrashHandler
import org.json.JSONArray
import report.ReportSender
import util.FileUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    val uid = android.os.Process.myUid()
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    val cache = BoundedCache(15)

    var lastStackTrace = ""

    fun reportAnr(activityManager: ActivityManager) {
        // The check runs only while CrashHandler.crashingObjects does not contain this class; any
        // Throwable raised inside is handed to CrashHandler.handleThrowable with this class as the
        // key.
        if (!CrashHandler.crashingObjects.contains(AnrDetector::class.java)) {
            try {
                // ActivityManager returns null when no process is in an error state, so the method
                // returns without reporting.
                val list = activityManager.processesInErrorState ?: return
                for (process in list) {
                    // Only NOT_RESPONDING entries whose uid equals this process's uid, read once
                    // when the object loads, lead to a report.
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace: Array<out StackTraceElement> = mainThread.stackTrace
                        val array = JSONArray()
                        for (element in stackTrace) {
                            array.put(element.toString())
                        }
                        val st = array.toString()
                        // Report each distinct main-thread stack only once
                        if (st != lastStackTrace && FileUtils.isInApp(mainThread)) {
                            // The stack is recorded before the send, so later calls that see the
                            // same stack skip it.
                            lastStackTrace = st
                            ReportSender.create(process.shortMsg, st).send()
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashHandler.handleThrowable(AnrDetector::class.java, e)
            }
        }
    }
}
