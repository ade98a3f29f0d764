package com.unity3d.ads.adplayer

/** An event of an ad's display, as a display recoverer (com.google.android.datatransport.runtime.h) hears them. */
interface DisplayEvent

/** A display event that concerns one session: the recoverer of that [sessionId] takes it. */
interface DisplayTargetEvent : DisplayEvent {
    /**
     * Compared with a recoverer's session id to choose which recoverer takes the event.
     */
    val sessionId: String
}

/** Whether the activity that shows an ad is active (resumed) or not. */
class ActivityState(val isActive: Boolean)
