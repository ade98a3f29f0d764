package com.unity3d.ads.core.domain.work

import android.content.Context
import androidx.work.WorkerParameters

/**
 * Sends a queued diagnostic event request through the "diagnostics" gateway request sender under
 * the "other_req" policy, the pair that DiagnosticEventSetup is given.
 */
class DiagnosticEventJob(context: Context, workerParams: WorkerParameters) :
    UniversalRequestJob(context, workerParams, "diagnostics", "other_req")
