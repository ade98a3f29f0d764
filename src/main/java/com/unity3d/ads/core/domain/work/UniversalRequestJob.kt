package com.unity3d.ads.core.domain.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ads.support.GatewayRequestSender
import app.di.ServiceKey
import app.di.ServiceLocator
import app.gateway.UniversalRequest
import com.google.protobuf.InvalidProtocolBufferException
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * The work job that sends one queued universal request (its bytes in the input data under
 * [KEY_UNIVERSAL_REQUEST]) through the container's gateway request sender of one event kind, under
 * that kind's request policy. A request that cannot be read fails the job; a send that fails
 * other than at the gateway (the sender drops those) is retried.
 */
abstract class UniversalRequestJob(
    context: Context,
    workerParams: WorkerParameters,
    private val senderQualifier: String,
    private val policyQualifier: String,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Missing input bytes fail the job for good, since WorkManager does not retry a failure.
        val bytes = inputData.getByteArray(KEY_UNIVERSAL_REQUEST) ?: return Result.failure()
        val request = try {
            UniversalRequest.parseFrom(bytes)
        } catch (e: InvalidProtocolBufferException) {
            // Bytes that do not parse now never will, so failing beats retrying.
            return Result.failure()
        }
        val container = ServiceLocator.instance
        // Both services are looked up in the container on each run, under this job's two
        // qualifiers.
        val sender: GatewayRequestSender = container.get(ServiceKey(senderQualifier, GatewayRequestSender::class))
        val requestPolicy: GetRequestPolicy = container.get(ServiceKey(policyQualifier, GetRequestPolicy::class))
        return try {
            // The policy is read at send time, so each retry uses the policy current then.
            sender(request, requestPolicy())
            Result.success()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so WorkManager sees the stop, not a retry.
            throw e
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {
        /**
         * Whoever enqueues this job must put the request bytes under this key.
         */
        const val KEY_UNIVERSAL_REQUEST = "universal_request"
    }
}
