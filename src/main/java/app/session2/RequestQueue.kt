package app.session2

import com.unity3d.ads.core.data.repository.SessionRepository
import java.util.PriorityQueue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestQueue(@JvmField val sessionRepository: SessionRepository) {
    @JvmField
    val queue = PriorityQueue<PriorityTask>(50, { t1, t2 -> (t1.priority-t2.priority) })
    @JvmField
    val mutex = Mutex()
    @JvmField
    val queueState = MutableStateFlow<PriorityTask?>(null)

    suspend fun runWithPriority(priority: Int, block: suspend () -> Unit) {
        val task = PriorityTask(priority)
        mutex.withLock {
            queue.offer(task)
            queueState.value = queue.peek()
        }

        // Wait until this task is at the head of the queue.
        queueState.first { it === task }
        val result = try {
            block()
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown at once so it is never captured as an ordinary failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // When this flag is set, a failure in the block is swallowed and the queue moves on;
        // otherwise it is rethrown before removal, leaving the task at the head.
        if (!sessionRepository.getFeatureFlags().isSkipFailedQueuedRequests()) {
            result.getOrThrow()
        }

        mutex.withLock {
            queue.remove(task)
            queueState.value = queue.peek()
        }
    }
}
