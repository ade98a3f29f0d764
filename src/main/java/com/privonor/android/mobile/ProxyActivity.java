package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * An activity started on behalf of another activity, which hands itself over to a listener.
 *
 * Proxy activity requests are queued and served one at a time.
 * The proxy activity must be launched and closed in correct order.
 */
public final class ProxyActivity extends AppCompatActivity {

    /**
     * Serves proxy requests strictly one at a time in FIFO order: at most one request is in
     * requestState (launched or activated), and the rest wait in queuedRequests. All fields are
     * touched without locks, so every call must come from the main thread.
     */
    @UiThread
    public final static class RequestManager {

        /**
         * Caps the outstanding requests, queued plus the one in flight. A slot is freed only when
         * the open fails or the proxy instance closes, so callers that never close their proxy use
         * up this budget.
         */
        private static final int MAX_NUM_ACTIVITIES = 32;

        /**
         * A launch that produces no claiming instance within this window is failed, so the queue
         * cannot stall behind it forever.
         */
        private static final long LAUNCH_RECLAIM_TIMEOUT_MS = 5000;

        @NonNull
        private static final String INTERNAL_INTENT_EXTRA_PENDING_ACTIVITY_ID = String.format("%08X", 0xA37F3031);

        @NonNull
        private final FreeIdList slotAllocator = new FreeIdList(MAX_NUM_ACTIVITIES);

        @NonNull
        private final ArrayList<Request> queuedRequests = new ArrayList<>();

        @Nullable
        private RequestState requestState = null;

        private int nextRequestId = 1;

        private RequestManager() {
            // Obtained through getInstance().
        }

        @NonNull
        public static RequestManager getInstance() {
            return RequestManager.InstanceHolder.instance;
        }

        private void launchNextRequest() {
            // Dequeue and launch the matching proxy request for each queued request.
            while (requestState == null && !queuedRequests.isEmpty()) {
                // Takes from the head, which keeps requests in the order they were enqueued.
                final Request request = queuedRequests.remove(0);
                // The caller is held weakly, so it may have been collected while the request
                // waited in the queue.
                final Activity activity = request.activityRef.get();

                // Check that the caller is reachable for starting a proxy activity.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    Logger.warn("[ProxyActivity] Dropped a queued request, the activity it was made from is either gone or being destroyed (id=%d)", request.id);
                    // The loop goes on after this, so one dead caller does not block the requests
                    // behind it.
                    notifyFailedToOpen(request.listener, Error.of("The activity the proxy activity was requested from is gone or being destroyed (id=%d)", request.id));
                    continue;
                }

                final Intent proxyActivityIntent = new Intent(activity, ProxyActivity.class);

                // Extend the intent with the activity request identifier to allow for synchronizing the manager state with the launched proxy activities.
                proxyActivityIntent.putExtra(INTERNAL_INTENT_EXTRA_PENDING_ACTIVITY_ID, request.id);

                // Start the proxy activity without a transition animation.
                proxyActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                // Set before startActivity, so the loop condition stops further launches and a
                // throw can reset it below. The new instance's onCreate runs later and finds this
                // state to claim.
                requestState = new RequestState.Launched(request);
                try {
                    activity.startActivity(proxyActivityIntent);

                    // Reclaim the slot of this launch after the timeout, in case no instance ever claims it.
                    MainThreadScheduler.scheduleDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A no-op unless this exact request is still in the launched state, so
                            // a claimed or already failed launch is left alone.
                            reclaimUnlaunchedRequest(request);
                        }
                    }, LAUNCH_RECLAIM_TIMEOUT_MS);
                } catch (Exception e) {
                    Logger.errorD(e, "[ProxyActivity] Failed to start the proxy activity (id=%d activity=%s)", request.id, activity.getClass().getName());
                    // Clearing the state lets the while loop move on to the next queued request in
                    // the same pass.
                    requestState = null; // Invalidate the request state, discard the launch-claim waiting.
                    notifyFailedToOpen(request.listener, Error.of(e, "The platform refused to start the proxy activity (id=%d activity=%s)", request.id, activity.getClass().getName()));
                }
            }
        }

        /**
         * Only a request in the launched state matches, so a second intent carrying the id of an
         * already activated request cannot take it over.
         */
        @Nullable
        private RequestState.Launched launchedRequestFor(int id) {
            // Avoid matching against activated requests.
            return requestState instanceof RequestState.Launched && requestState.request.id == id ? (RequestState.Launched)requestState : null;
        }

        /**
         * Runs from the delayed timer. It compares the request by identity, so a later request
         * that reuses the state is not affected.
         */
        private void reclaimUnlaunchedRequest(@NonNull Request request) {
            // Ignore the call if the slot was claimed or leased in the meantime.
            if (!(requestState instanceof RequestState.Launched) || requestState.request != request) {
                return;
            }

            // Launch reclaims do not happen in the happy case, hence warning.
            Logger.warn("[ProxyActivity] Reclaiming the slot of a launch no instance ever claimed (id=%d)", request.id);

            abandonLaunchedRequest(request, Error.of("The proxy activity start produced no instance to serve the request (id=%d timeout_ms=%d)", request.id, LAUNCH_RECLAIM_TIMEOUT_MS));
        }

        /**
         * The state is cleared before the listener is told, so a listener that enqueues again sees
         * a free manager.
         */
        private void abandonLaunchedRequest(@NonNull Request request, @NonNull Error reason) {
            // Free the launch to allow others to be processed.
            requestState = null;

            notifyFailedToOpen(request.listener, reason);

            // Launch the next queued request.
            launchNextRequest();
        }

        private static int readRequestId(@NonNull Intent intent) {
            // An intent without the extra yields 0. Request ids start at 1 and skip 0 on wrap, so
            // such an intent never matches a request.
            return intent.getIntExtra(INTERNAL_INTENT_EXTRA_PENDING_ACTIVITY_ID, 0);
        }

        @Nullable
        public Request claimLaunchedRequest(@NonNull Intent instanceStartIntent) {
            final int requestId = readRequestId(instanceStartIntent);
            final RequestState.Launched requestState = launchedRequestFor(requestId);
            if (requestState == null) {
                return null;
            }

            // Moving to the activated state stops the reclaim timer and discardLaunchedRequest
            // from matching this request afterwards.
            this.requestState = requestState.toActivated();

            return requestState.request;
        }

        public void discardLaunchedRequest(@NonNull Intent instanceStartIntent) {
            final int requestId = readRequestId(instanceStartIntent);
            final RequestState.Launched leasedRequestState = launchedRequestFor(requestId);
            if (leasedRequestState == null) {
                return;
            }

            // A redelivered intent means no new instance will claim the launch, so the launch is
            // failed now instead of waiting for the timeout.
            abandonLaunchedRequest(leasedRequestState.request, Error.of("The proxy activity request was redelivered into a live instance that will never serve it (id=%d)", leasedRequestState.request.id));
        }

        public void releaseActiveRequest(@NonNull ProxyActivity.Request request) {
            // Identity match: only the instance holding the activated request can free it and
            // start the next one.
            if (requestState instanceof RequestState.Activated && requestState.request == request) {
                requestState = null;

                // Process the next request once the previous activity is destroyed.
                launchNextRequest();
            } else {
                Logger.warn("[ProxyActivity] Ignored a slot release from an instance that does not hold it (id=%d)", request.id);
            }
        }

        /**
         * Listener exceptions are swallowed so that the launch loop and the abandon path keep
         * running.
         */
        private static void notifyFailedToOpen(@Nullable IListener listener, @NonNull Error reason) {
            if (listener == null) {
                return;
            }

            try {
                listener.onProxyActivityOpened(Either.left(reason));
            } catch (Exception e) {
                Logger.errorD(e, "[ProxyActivity] A listener threw while handling a request that will not open (error=%s)", reason);
            }
        }

        public void enqueueRequest(@NonNull Activity activity, @Nullable IListener listener) {
            final int allocatedSlot = slotAllocator.alloc();
            // A non-positive slot means none is free. The failure is posted rather than called
            // inline, so the listener is never called re-entrantly from open().
            if (allocatedSlot <= 0) {
                MainThreadScheduler.schedule(() -> notifyFailedToOpen(listener, Error.of("Cannot hold another proxy activity request, as many are outstanding as can be held (max_count=%d)", MAX_NUM_ACTIVITIES)));
                return;
            }

            // Pick the request identifier.
            // Make sure not to pick 0, which is reserved for an invalid value.
            final int requestId = nextRequestId;
            // Wraps from Integer.MAX_VALUE back to 1, never to 0 or a negative id. The sequence
            // runs ..., 2147483647, 1, 2, ...
            nextRequestId = (nextRequestId == Integer.MAX_VALUE) ? 1 : (nextRequestId + 1);

            // This wrapper frees the slot exactly once per request: on a failed open, or on close
            // after a successful open.
            queuedRequests.add(new Request(requestId, allocatedSlot, activity, new IListener() {
                @Override
                public void onProxyActivityOpened(@NonNull Either<Error, Activity> result) {
                    // In case of a launch failure, deallocate the slot from here.
                    result.ifLeft(error -> slotAllocator.free(allocatedSlot));

                    // Signal the instance if it was provided.
                    if (listener == null) {
                        return;
                    }

                    listener.onProxyActivityOpened(result);
                }

                @Override
                public void onProxyActivityClosed(@Nullable Result result) {
                    // Mark the slot as available once the proxy instance is no longer needed.
                    slotAllocator.free(allocatedSlot);

                    // Signal the instance if it was provided.
                    if (listener == null) {
                        return;
                    }

                    listener.onProxyActivityClosed(result);
                }
            }));

            // Queue a launch request with the owning main thread loop.
            MainThreadScheduler.schedule(this::launchNextRequest);
        }

        // The lambdas and runnables of this manager, as DispatchRunnable, RunnableDispatcher and
        // ErrorCallbackConsumer name them.

        static void launchNextFor(@NonNull RequestManager manager) {
            manager.launchNextRequest();
        }

        static void reclaimUnlaunchedFor(@NonNull RequestManager manager, @NonNull Request request) {
            manager.reclaimUnlaunchedRequest(request);
        }

        static void freeSlotOnOpenFailure(@NonNull RequestManager manager, int slot, @NonNull Error error) {
            manager.slotAllocator.free(slot);
        }

        static void reportQueueFull(@Nullable IListener listener) {
            notifyFailedToOpen(listener, Error.of("Cannot hold another proxy activity request, as many are outstanding as can be held (max_count=%d)", MAX_NUM_ACTIVITIES));
        }

        /**
         * The instance is created on the first getInstance call, through class initialization of
         * this holder.
         */
        public final static class InstanceHolder {
            @NonNull
            public final static RequestManager instance = new RequestManager();

            private InstanceHolder() {
            }
        }
    }

    public final static class Result {
        private final int requestCode;
        private final int code;
        @Nullable
        private final Intent data;

        public Result(int requestCode, int code, @Nullable Intent data) {
            this.requestCode = requestCode;
            this.code = code;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        @Nullable
        public Intent getData() {
            return data;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }

    /**
     * Receives the open and close events of a proxy activity request.
     */
    public interface IListener {
        // Called with the proxy activity once it opens, or with the error if it will not open.
        void onProxyActivityOpened(@NonNull Either<Error, Activity> result);

        // Called once the proxy activity closes, with the activity result if there was one.
        void onProxyActivityClosed(@Nullable Result result);
    }

    /**
     * The caller activity is held weakly, so a queued request does not keep a finished activity
     * alive.
     */
    public final static class Request {
        public final int id;
        public final int slot;

        @NonNull
        public final WeakReference<Activity> activityRef;

        @NonNull
        public final IListener listener;

        public Request(int id, int slot, @NonNull Activity activity, @NonNull IListener listener) {
            this.id = id;
            this.slot = slot;
            this.activityRef = new WeakReference<>(activity);
            this.listener = listener;
        }
    }

    /**
     * Launched means started but not yet claimed by an instance. Activated means an instance has
     * claimed the request and owns it until onDestroy.
     */
    public static abstract class RequestState {

        public final static class Launched extends RequestState {

            public Launched(@NonNull Request request) {
                super(request);
            }

            @NonNull
            public Activated toActivated() {
                return new Activated(this);
            }
        }

        public final static class Activated extends RequestState {

            private Activated(@NonNull Launched state) {
                super(state.request);
            }
        }

        @NonNull
        public final Request request;

        public RequestState(@NonNull Request request) {
            this.request = request;
        }
    }

    @Nullable
    private Request mActiveRequest = null;

    /**
     * Set on the first pause. A later resume means whatever this instance covered has returned.
     */
    private boolean mWasAlreadyPaused = false;
    /**
     * Guards the close callback so the listener hears about the close at most once per instance.
     */
    private boolean mWasAlreadyClosed = false;

    @UiThread
    public static void open(@NonNull Activity activity, @Nullable IListener listener) {
        RequestManager.getInstance().enqueueRequest(activity, listener);
    }

    /**
     * finish() is called only when this call is the one that reports the close, so a repeat close
     * does not finish twice.
     */
    private void handleFinish(@Nullable Result result) {
        // Finish only on the first close.
        if (notifyClosed(result)) {
            finish();
        }
    }

    /**
     * Returns true only on the first call for this instance, and false on every later call.
     */
    private boolean notifyClosed(@Nullable Result result) {
        final boolean activityClosed = !mWasAlreadyClosed;
        if (!activityClosed) {
            return activityClosed;
        }

        // Mark the activity as closed to avoid processing it twice.
        mWasAlreadyClosed = true;

        try {
            mActiveRequest.listener.onProxyActivityClosed(result);
        } catch (Throwable e) {
            Logger.error(e, "[ProxyActivity] The listener threw on being told the instance closed");
        }

        return activityClosed;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The close is reported with the result before the superclass handles it.
        handleFinish(new Result(requestCode, resultCode, data));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Disallow taps outside the activity bounds.
        setFinishOnTouchOutside(false);

        // Handle leftovers from the last instance after the OS destroyed it.
        if (savedInstanceState != null) {
            // A recreated instance has no request to serve.
            finish();
            return;
        }

        final Request request = RequestManager.getInstance().claimLaunchedRequest(getIntent());
        // The request was already reclaimed, discarded or served, or the intent carries no id.
        if (request == null) {
            // The launch does not have an associated request.
            finish();
            return;
        }

        // Reset per instance so the resume and close checks start fresh for this request.
        mWasAlreadyPaused = false;
        mWasAlreadyClosed = false;
        mActiveRequest = request;
        try {
            request.listener.onProxyActivityOpened(Either.right(this));
        } catch (Throwable e) {
            Logger.error(e, "[ProxyActivity] The listener threw on being told the instance opened");
            // Finishing still goes through onDestroy, which reports the close and releases the
            // request.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mActiveRequest == null) {
            // No request is held by this instance.
            return;
        }

        // The finally block releases the request even if the close report throws, so the queue
        // keeps moving.
        try {
            // Report the close, unless it was already reported.
            notifyClosed(null);
        } finally {
            RequestManager.getInstance().releaseActiveRequest(mActiveRequest);

            mActiveRequest = null;
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        Logger.error("[ProxyActivity] A request was redelivered into a live instance instead of creating one");
        // The redelivered intent is failed at once, since this live instance already serves its
        // own request.
        RequestManager.getInstance().discardLaunchedRequest(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        mWasAlreadyPaused = true;
    }

    /**
     * A resume that follows a pause means the activity started from here has returned without a
     * result having closed this instance.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Coming back to this instance after a pause means the request is over.
        if (mWasAlreadyPaused && mActiveRequest != null) {
            // Report the close without a result and finish.
            handleFinish(null);
        }
    }
}
