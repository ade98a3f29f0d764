/*
 * Tracks whether the user removed the app's task. Starting the service clears the shared flag, and
 * onTaskRemoved sets it and then stops the service.
 */
package com.unity3d.ads.adplayer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean

class AdTaskRemovalDetectionService : Service() {
    companion object {
        @JvmField
        val taskRemoved = AtomicBoolean(false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        taskRemoved.set(false)
        // Not sticky, so the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        taskRemoved.set(true)
        stopSelf()
    }
}
