package com.unity3d.ads.adplayer

import android.webkit.WebView

/**
 * A message between an ad player and the full-screen display that shows its web view; [a] is the
 * id of the show the message belongs to.
 */
sealed class b1_2(val a: String)

/** Asks the display to close. */
class r0_2(opportunityId: String) : b1_2(opportunityId)

/** Hands the display the web view to show. */
class a1_2(opportunityId: String, val b: WebView) : b1_2(opportunityId)

/** Asks the display for a screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value). */
class x0_2(opportunityId: String, val b: Int) : b1_2(opportunityId)

/** Window flags for the display: [b] the flags to set, [c] the mask of the flags concerned. */
class v0_2(opportunityId: String, val b: Int, val c: Int) : b1_2(opportunityId)

/** Told by the display once it is gone. */
class y0_2(opportunityId: String) : b1_2(opportunityId)
