package com.unity3d.ads

import ads.model.AdObject
import android.app.Activity
import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * The show's extras as the ad sees them: RewardedOffersAd.show has already put the show configuration (its custom
 * reward string and extras) on the ad object and in the show options, and the SDK keeps them nowhere else, so
 * there is nothing more to write here.
 */
internal fun commitExtras(context: Context?, currentActivity: Activity?, showConfiguration: ShowConfiguration?) {
}

/**
 * The activity a rewarded-offers ad shows in: the context the host passed when it is an activity, else the
 * activity in the foreground; null when there is neither.
 */
internal fun resolveEffectiveActivity(
    passedInContext: Context?,
    currentActivity: Activity?,
    adObject: AdObject,
    sendDiagnosticsEvent: SendDiagnosticEvent,
    sessionRepository: SessionRepository,
): Activity? = passedInContext as? Activity ?: currentActivity
