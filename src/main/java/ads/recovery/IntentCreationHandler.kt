package ads.recovery

import appcontext.AdFormatHelper
import appcontext.AdLoadHandler
import com.unity3d.ads.core.domain.IntentCreation
import com.unity3d.ads.core.log.Logger

/**
 * Tells whether an intent can be opened: builds it from the url, package, action and extras with
 * the IntentCreation it is given and asks whether an installed activity handles it. Before the
 * SDK has its application context the answer is false.
 */
class IntentCreationHandler(
    val adLoadHandler: AdLoadHandler,
    val intentCreation: IntentCreation,
    val logger: Logger,
) {
    fun canOpen(url: String?, packageName: String?, action: String?, extras: Map<*, *>?): Boolean {
        // Without an application context the answer is false, and no intent is built.
        val context = AdFormatHelper.getContext() ?: return false
        val intent = intentCreation.a(url, packageName, action, extras)
        // resolveActivity returns null when no installed activity matches the intent.
        return intent.resolveActivity(context.packageManager) != null
    }
}
