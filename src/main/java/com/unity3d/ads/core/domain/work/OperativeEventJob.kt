package com.unity3d.ads.core.domain.work

import android.content.Context
import androidx.work.WorkerParameters

/**
 * Sends a queued operative event request through the "operative" gateway request sender under the
 * operative event policy ("op_event_req"), the pair that UniversalRequestSetup is given.
 */
class OperativeEventJob(context: Context, workerParams: WorkerParameters) :
    UniversalRequestJob(context, workerParams, "operative", "op_event_req")
