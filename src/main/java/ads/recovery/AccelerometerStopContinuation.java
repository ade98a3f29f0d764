/*
 * Finishes an ad as a coroutine step: it can stop accelerometer sampling first, then marks the ad
 * COMPLETED and removes it from the ad repository by its payload. invoke builds a fresh instance
 * bound to the continuation in its third argument and runs the body at once. The body never
 * suspends and returns Unit. Sensor teardown runs under the repository's monitor and only while
 * the registered flag is set. A repeated stop therefore skips the sensor work, but still completes
 * and removes the ad.
 */
package ads.recovery;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.ByteString;

import ads.model.AdObject;
import ads.model.AdState;

import ads.runtime.AccelerometerRepository;

import appcontext.AdFormatHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import coroutines.BaseSuspendLambda;

import core.ResultUtils;
import core.UnitResult;

public final class AccelerometerStopContinuation extends BaseSuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * When true, the accelerometer listener is unregistered and the sensor handler's looper is
     * stopped before the ad is completed.
     */
    public final boolean resetAccelerometer;
    public final AdStorageHandler dataHolder;
    public final AdObject request;
    public final ByteString payload;

    public AccelerometerStopContinuation(boolean resetAccelerometer, AdStorageHandler dataHolder, AdObject request, ByteString payload, Continuation continuation) {
        super(3, continuation);
        this.resetAccelerometer = resetAccelerometer;
        this.dataHolder = dataHolder;
        this.request = request;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first two arguments are ignored; only the continuation passed as p3 is used.
        AccelerometerStopContinuation continuation = new AccelerometerStopContinuation(resetAccelerometer, dataHolder,
                request, payload, (Continuation) p3);
        continuation.invokeSuspend(UnitResult.UNIT);
        return UnitResult.UNIT;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);

        if (resetAccelerometer) {
            AccelerometerRepository accelerometerRepository = dataHolder.accelerometerRepository;
            synchronized (accelerometerRepository) {
                // getAndSet(false) tests and clears the flag in one step, so only the first caller
                // after registration performs the teardown.
                if (accelerometerRepository.registered.getAndSet(false)) {
                    try {
                        Context context = AdFormatHelper.appContext;
                        Object systemService;
                        if (context != null) {
                            // A null app context, or a service that is not a SensorManager, leaves
                            // manager null and skips unregistering; the finally block still stops
                            // the looper.
                            systemService = context.getSystemService("sensor");
                        } else {
                            systemService = null;
                        }
                        SensorManager manager;
                        if (systemService instanceof SensorManager) {
                            manager = (SensorManager) systemService;
                        } else {
                            manager = null;
                        }
                        if (manager != null) {
                            manager.unregisterListener(accelerometerRepository.listener);
                        }
                    } catch (Exception exception) {
                        // A failure to unregister is logged, not rethrown, so the ad still reaches
                        // COMPLETED below.
                        accelerometerRepository.logger.error("AccelerometerRepository: unregisterListener failed", exception);
                    } finally {
                        Handler handler = accelerometerRepository.sensorHandler;
                        if (handler != null) {
                            Looper looper = handler.getLooper();
                            if (looper != null) {
                                looper.quitSafely();
                            }
                        }
                        // The handler is cleared even when it had no looper, so no stale handler
                        // reference remains.
                        accelerometerRepository.sensorHandler = null;
                    }
                }
            }
        }

        // The state change and the removal run whether or not the sensor was reset.
        request.getState().setValue(AdState.COMPLETED);
        dataHolder.adRepository.removeAd(payload);

        return UnitResult.UNIT;
    }
}
