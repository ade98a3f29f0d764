/*
 * Exposes attribution registration to the ad player through Android's MeasurementManager. Kind 0
 * calls registerSource with a URI and the last recorded input event, and any other kind passes the
 * manager and a URI to a_2.r. Each path answers false at once when no manager is available.
 * Otherwise it suspends the caller on a SafeContinuation, which is handed in a p0_2 object to the
 * registration call together with an executor built from the default dispatcher.
 */
package ads.bridge;

import android.adservices.measurement.MeasurementManager;
import android.view.InputEvent;

import com.ironsource.p0_2;
import com.unity3d.ads.adplayer.AdPlayer;
import com.unity3d.ads.adplayer.ExposedFunction;
import com.unity3d.ads.adplayer.WebViewContainer;

import coroutines.BlockingRunner;
import kotlin.coroutines.SafeContinuation;
import measurement.ContextHolder;
import ads.model.AdObject;
import state.TouchEventHolder;

import kotlin.coroutines.Continuation;

public final class MeasurementFunction implements ExposedFunction {
    public final int kind;
    public final AdObject mediator;
    public final ContextHolder storage;

    public MeasurementFunction(ContextHolder contextHolder, AdObject adObject, int i) {
        this.kind = i;
        this.storage = contextHolder;
        this.mediator = adObject;
    }

    @Override
    public final Object invoke(Object[] args, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object[] arguments = (Object[]) args;
                Continuation sourceContinuation = (Continuation) continuation;
                Object firstArg = arguments[0];
                // getClass() makes a null name throw NullPointerException before any lookup.
                firstArg.getClass();
                String name = (String) firstArg;
                ContextHolder wrapper = this.storage;
                if (wrapper.getMeasurementManager() == null) {
                    return Boolean.FALSE;
                }
                InputEvent inputEvent = null;
                // Any null along the player, container and touch-holder chain leaves inputEvent
                // null.
                AdPlayer container = this.mediator.getAdPlayer();
                if (container != null) {
                    WebViewContainer adCallback = container.e();
                    if (adCallback != null) {
                        TouchEventHolder touchEventTracker = adCallback.g();
                        if (touchEventTracker != null) {
                            inputEvent = (InputEvent) touchEventTracker.lastInputEvent.getValue();
                        }
                    }
                }
                // Without a recorded input event, no source is registered and the call answers
                // false.
                if (inputEvent == null) {
                    return Boolean.FALSE;
                }
                // intercepted gives the caller's continuation wrapped by its dispatcher, so a
                // later resumption is dispatched rather than run directly on the callback thread.
                SafeContinuation adLoader = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(sourceContinuation));
                MeasurementManager mgr = wrapper.getMeasurementManager();
                // The manager is read again, and if it is null now the continuation is resumed
                // with false so getOrThrow returns at once.
                if (mgr != null) {
                    mgr.registerSource(
                        wrapper.buildUri(name, this.mediator),
                        inputEvent,
                        BlockingRunner.asExecutor(wrapper.dispatchers.getDefault()),
                        new p0_2(adLoader, 2)
                    );
                } else {
                    adLoader.resumeWith(Boolean.FALSE);
                }
                // getOrThrow returns COROUTINE_SUSPENDED while the registration is pending, or the
                // value or exception already delivered.
                return adLoader.getOrThrow();
            default:
                Object[] triggerArguments = (Object[]) args;
                Continuation triggerContinuation = (Continuation) continuation;
                Object triggerArg = triggerArguments[0];
                triggerArg.getClass();
                String triggerName = (String) triggerArg;
                ContextHolder triggerWrapper = this.storage;
                // Returns the same early false as the source path, but no input event is needed
                // here.
                if (triggerWrapper.getMeasurementManager() == null) {
                    return Boolean.FALSE;
                }
                SafeContinuation triggerLoader = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(triggerContinuation));
                MeasurementManager triggerMgr = triggerWrapper.getMeasurementManager();
                if (triggerMgr != null) {
                    com.android.billingclient.api.a_2.r(
                        triggerMgr,
                        triggerWrapper.buildUri(triggerName, this.mediator),
                        BlockingRunner.asExecutor(triggerWrapper.dispatchers.getDefault()),
                        new p0_2(triggerLoader, 3)
                    );
                } else {
                    triggerLoader.resumeWith(Boolean.FALSE);
                }
                return triggerLoader.getOrThrow();
        }
    }
}
