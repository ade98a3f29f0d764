package com.unity3d.ads.adplayer

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The full-screen activity that shows an ad's web view. It is started for one show (the intent
 * extra [EXTRA_OPPORTUNITY_ID]) and follows that show's messages on [displayMessages]: it takes
 * the web view to show (a1_2), the orientation (x0_2) and window flags (v0_2), and closes on r0_2.
 * When it is gone it says so with y0_2. A lifecycle owner: the display's steps run in its lifecycleScope.
 */
class FullScreenWebViewDisplay : ComponentActivity() {
    private var opportunityId: String? = null
    /**
     * Main.immediate runs the display's steps on the main thread, as setContentView and window
     * flags need. The scope is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent?.getStringExtra(EXTRA_OPPORTUNITY_ID)
        // A display started without a show to follow has nothing to show.
        if (id == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        opportunityId = id
        // Only this show's messages are handled. The replayed last message is handled as well when
        // it carries this id.
        displayMessages
            .filter { it.a == id }
            .onEach { handle(it) }
            .launchIn(scope)
    }

    private fun handle(message: b1_2) {
        when (message) {
            is r0_2 -> j()
            is a1_2 -> {
                (message.b.parent as? ViewGroup)?.removeView(message.b)
                // A view can have only one parent, so the removeView above frees the web view from
                // any earlier window before it becomes this content.
                setContentView(message.b)
            }
            is x0_2 -> requestedOrientation = message.b
            is v0_2 -> i(this, message.a, message.b, message.c)
            is y0_2 -> Unit
        }
    }

    /** Closes the display. */
    fun j() {
        // Keeps a close message that arrives while the activity is already finishing from calling
        // finish a second time.
        if (!isFinishing) {
            finish()
        }
    }

    override fun onDestroy() {
        // The web view belongs to the player: it is taken out of this window, not destroyed.
        (window?.decorView as? ViewGroup)?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        // Collecting stops before y0_2 goes out, so this display does not handle its own message.
        scope.cancel()
        // tryEmit does not suspend, which suits onDestroy. It fails only when the 64-slot buffer
        // is full, and then y0_2 is lost.
        opportunityId?.let { displayMessages.tryEmit(y0_2(it)) }
        super.onDestroy()
    }

    companion object {
        /**
         * The player puts its show id on the intent under this same name.
         */
        const val EXTRA_OPPORTUNITY_ID = "opportunityId"

        /** Read by the display's back-press handler, which leaves the ad open. */
        @JvmField
        val n: Int = 0

        /**
         * The messages between the players and their displays. The last one is kept for a display
         * that subscribes after its player sent it (another display may already be listening).
         */
        @JvmField
        val displayMessages = MutableSharedFlow<b1_2>(replay = 1, extraBufferCapacity = 64)

        /** Sets the window [flags] of [display] within [mask], for the show [opportunityId]. */
        @JvmStatic
        fun i(display: FullScreenWebViewDisplay, opportunityId: String, flags: Int, mask: Int) {
            // A display takes flags only for its own show. A message with another id changes
            // nothing.
            if (display.opportunityId == opportunityId) {
                display.window.setFlags(flags, mask)
            }
        }
    }
}
