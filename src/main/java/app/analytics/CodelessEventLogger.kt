/*
 * Turns an event mapping into a Bundle of parameters and hands it off: logCodelessEvent gathers
 * each parameter from a fixed value or from the text of views found along a path, lets
 * normalizeValueToSum turn "_valueToSum" into a double and add the "_is_fb_codeless" marker, then
 * passes the event name and bundle to c_2 on the FacebookSdk executor. Each entry point checks
 * CrashHandler.crashingObjects first and hands any Throwable to CrashHandler.handleThrowable
 * instead of throwing. getInstance separately keeps one shared EventMatcher in
 * EventMatcher.instance.
 */
package app.analytics

import android.os.Bundle
import android.view.View

import com.facebook.FacebookSdk
import com.privonor.android.payments.ui.utils.c_2

import java.text.NumberFormat
import java.text.ParseException
import java.util.Collections
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import views.ViewAccessibility

import crash.CrashHandler

import mapping.EventMapping
import mapping.EventParameter
import mapping.ViewTextReader

class CodelessEventLogger {

    companion object {
        val instance = CodelessEventLogger()

        fun logCodelessEvent(
            eventMapping: EventMapping,
            view: View,
            rootView: View
        ) {
            if (CrashHandler.crashingObjects.contains(CodelessEventLogger::class.java)) return
            try {
                val eventName = eventMapping.eventName
                val parameters = collectParameters(eventMapping, view, rootView)
                // Normalization runs on the calling thread before the executor hand-off, so c_2
                // receives the already rewritten bundle.
                instance.normalizeValueToSum(parameters)

                FacebookSdk.getExecutor().execute(
                    c_2(15, eventName, parameters)
                )
            } catch (e: Throwable) {
                // Failures from view lookup, text reading or parsing are reported under this class
                // and not rethrown to the caller.
                CrashHandler.handleThrowable(CodelessEventLogger::class.java, e)
            }
        }

        fun collectParameters(
            eventMapping: EventMapping?,
            view: View,
            rootView: View
        ): Bundle {
            val parameters = Bundle()
            if (eventMapping == null) return parameters
            val mappingList: List<EventParameter?> = Collections.unmodifiableList(eventMapping.parameterComponents)
            // Components apply in list order; a later one with the same name overwrites the
            // earlier entry, because Bundle.putString replaces an existing key.
            for (parameterComponent in mappingList) {
                val name = parameterComponent!!.name
                val value = parameterComponent.value
                // A non-empty fixed value wins and the path is not searched; when there is neither
                // a value nor a path, the name is left out of the bundle.
                if (value != null && value.isNotEmpty()) {
                    parameters.putString(name, value)
                } else if (parameterComponent.path.isNotEmpty()) {
                    val viewList: MutableList<FoundView?>
                    // A "relative" path is resolved from the view that fired the event; any other
                    // path type starts at the root view.
                    viewList = if (parameterComponent.pathType == "relative") {
                        ViewAccessibility.findViewsByPath(
                            view,
                            parameterComponent.path,
                            0,
                            -1,
                            view.javaClass.simpleName
                        )
                    } else {
                        ViewAccessibility.findViewsByPath(
                            rootView,
                            parameterComponent.path,
                            0,
                            -1,
                            rootView.javaClass.simpleName
                        )
                    }
                    // The first found view with non-empty text supplies the value; if the path
                    // matches an empty label and then one reading "Blue", the parameter is "Blue",
                    // and if none has text nothing is put.
                    for (pathComponent in viewList) {
                        if (pathComponent?.getView() != null) {
                            val text: String = ViewTextReader.textOf(
                                pathComponent.getView()
                            )
                            if (text.isNotEmpty()) {
                                parameters.putString(name, text)
                                break
                            }
                        }
                    }
                }
            }

            return parameters
        }
    }

    @Synchronized
    fun getInstance(): EventMatcher {
        var inst: EventMatcher? = null
        if (!CrashHandler.crashingObjects.contains(EventMatcher::class.java)) {
            try {
                inst = EventMatcher.instance
            } catch (e: Throwable) {
                CrashHandler.handleThrowable(EventMatcher::class.java, e)
            }
        }
        if (inst == null) {
            inst = EventMatcher()
            if (!CrashHandler.crashingObjects.contains(EventMatcher::class.java)) {
                try {
                    EventMatcher.instance = inst
                } catch (e: Throwable) {
                    CrashHandler.handleThrowable(EventMatcher::class.java, e)
                }
            }
        }
        var matcher: EventMatcher? = null
        if (!CrashHandler.crashingObjects.contains(EventMatcher::class.java)) {
            try {
                matcher = EventMatcher.instance
            } catch (e: Throwable) {
                CrashHandler.handleThrowable(EventMatcher::class.java, e)
            }
        }

        // Throws if the class was marked as crashing, because the final read is then skipped and matcher
        // stays null.
        return matcher!!
    }

    fun normalizeValueToSum(parameters: Bundle) {
        if (CrashHandler.crashingObjects.contains(this)) return

        try {
            val key = "_valueToSum"
            var valueString: String? = parameters.getString(key)
            if (valueString != null) {
                var value = 0.0

                // Takes the first run of digits, optionally led by signs and split by dots or
                // commas; for "Total: 1,299.99 USD" the match is "1,299.99", which a US-English
                // number format parses to 1299.99.
                val p: Pattern = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", Pattern.MULTILINE)
                val m: Matcher = p.matcher(valueString)
                if (m.find()) {
                    valueString = m.group(0)
                    var locale: Locale? = null
                    try {
                        locale = FacebookSdk.getApplicationContext().resources.configuration.locale
                    } catch (ignored: Exception) {
                    }

                    try {
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        val format: NumberFormat = NumberFormat.getNumberInstance(locale)
                        val number: Number = format.parse(valueString ?: "")
                        value = number.toDouble()
                    } catch (e: ParseException) {
                    }
                }
                // A present value with no digits, or one the format rejects, is stored as 0.0 in
                // place of its text.
                parameters.putDouble(key, value)
            }
            // Added even when the bundle has no "_valueToSum" entry at all.
            parameters.putString("_is_fb_codeless", "1")
        } catch (e: Throwable) {
            CrashHandler.handleThrowable(this, e)
        }
    }
}
