/*
 * Collects accelerometer readings into a bounded, rate-limited queue. startSampling finds the
 * device accelerometer and registers the shared SensorListener on a Handler produced by
 * handlerFactory. The listener then appends samples to `samples`, reading maxQueueSize and
 * minIntervalNanos under the `samples` lock. updateSamplingConfig reads the session's native
 * configuration and rewrites those two limits under the same lock. Its returned interval is the
 * value meant for startSampling's intervalMs argument.
 */
package ads.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.log.Logger;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import app.gateway.AccelerometerCollectionConfiguration;
import app.gateway.FeatureFlags;
import app.gateway.NativeConfiguration;
import appcontext.AdFormatHelper;

public final class AccelerometerRepository {
    /**
     * Supplies the time that the listener subtracts from lastSampleTime and compares with
     * minIntervalNanos, so its values must be in nanoseconds.
     */
    public final Function0 clock;
    public final AtomicBoolean registered;
    /**
     * Guarded by the `samples` lock: updateSamplingConfig writes it and the listener reads it when
     * trimming the queue.
     */
    public int maxQueueSize;
    public final Function0 handlerFactory;
    public final ArrayDeque samples;
    public final Logger logger;
    public final SensorListener listener;
    public final SessionRepository sessionRepository;
    /**
     * Guarded by the `samples` lock together with maxQueueSize. Events closer together than this
     * are dropped by the listener.
     */
    public long minIntervalNanos;
    /**
     * Null until the first event is accepted, so the first event is never throttled.
     */
    public Long lastSampleTime;
    public final appcontext.AdLoadHandler dispatchers;
    /**
     * Assigned only after a successful registration. It is volatile so that the assignment is
     * visible to threads other than the one that called startSampling.
     */
    public volatile Handler sensorHandler;

    public AccelerometerRepository(appcontext.AdLoadHandler dispatchers, SessionRepository sessionRepository, Logger logger) {
        super();
        Function0 factoryHandlerThread = new SensorDefaults(1);
        Function0 clock = new SensorDefaults(2);
        dispatchers.getClass();
        sessionRepository.getClass();
        logger.getClass();
        this.dispatchers = dispatchers;
        this.sessionRepository = sessionRepository;
        this.logger = logger;
        this.handlerFactory = factoryHandlerThread;
        this.clock = clock;
        this.registered = new AtomicBoolean(false);
        // Defaults of 50 samples and 100,000,000 ns (100 ms) match the fallbacks that
        // updateSamplingConfig uses for non-positive configured values.
        this.maxQueueSize = 50;
        this.samples = new ArrayDeque(50);
        this.minIntervalNanos = 100000000L;
        // Mode-0 listener bound to this repository; the same instance is passed to every
        // registerListener call.
        this.listener = new SensorListener(this);
    }

    /**
     * Returns true only when the sensor service, the accelerometer, a Handler and the registration
     * all succeed. Every failure path writes a message to the logger and returns false.
     */
    public boolean startSampling(int intervalMs) {
        this.dispatchers.getClass();
        // The application context may be null, which leads to the SENSOR_SERVICE-unavailable
        // message below.
        Context context = AdFormatHelper.appContext;
        SensorManager sensorManager;
        if (context != null) {
            Object service = context.getSystemService("sensor");
            sensorManager = service instanceof SensorManager? (SensorManager)service : null;
        } else {
            sensorManager = null;
        }

        Sensor sensor;
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        } else {
            sensor = null;
        }

        if (sensorManager != null && sensor != null) {
            boolean started = true;
            // SensorManager takes the period in microseconds, so 100 ms becomes 100,000 µs. In int
            // arithmetic, values above 2,147,483 ms wrap around.
            int samplingPeriodUs = intervalMs * 1000;
            Handler handler;
            try {
                // A throwing factory is handled the same way as a factory that yields no handler.
                handler = (Handler)this.handlerFactory.invoke();
            } catch (Throwable e) {
                this.logger.c("AccelerometerRepository: sensor thread unavailable", e);
                handler = null;
            }

            if (handler != null) {
                Logger log = this.logger;

                boolean registered;
                try {
                    SensorListener sensorListener = this.listener;
                    // A false return and a thrown exception both count as a failed registration.
                    registered = sensorManager.registerListener(sensorListener, sensor, samplingPeriodUs, handler);
                    if (!registered) {
                        log.c("AccelerometerRepository: registerListener failed", (Throwable)null);
                    }
                } catch (Exception e) {
                    log.c("AccelerometerRepository: registerListener threw", e);
                    registered = false;
                }

                if (!registered) {
                    started = false;
                }
            } else {
                started = false;
            }

            if (started) {
                this.sensorHandler = handler;
            } else if (handler != null) {
                // On failure, the handler's looper is quit so that a looper obtained for this
                // attempt does not keep running. quitSafely still lets messages that are already
                // due finish.
                Looper looper = handler.getLooper();
                if (looper != null) {
                    looper.quitSafely();
                }
            }

            return started;
        } else {
            Logger log = this.logger;
            String message;
            if (sensorManager == null) {
                message = "AccelerometerRepository: SENSOR_SERVICE unavailable";
            } else {
                message = "AccelerometerRepository: TYPE_ACCELEROMETER sensor unavailable";
            }

            log.c(message, (Throwable)null);
            return false;
        }
    }

    /**
     * Returns the effective interval in milliseconds. It returns null, leaving both limits
     * unchanged, when there is no native configuration or the accelerometer feature flag is off.
     */
    public Integer updateSamplingConfig() {
        NativeConfiguration config = null;
        if (this.sessionRepository.hasNativeConfiguration()) {
            config = this.sessionRepository.getNativeConfiguration();
        }

        if (config != null) {
            FeatureFlags flags = config.getFeatureFlags();
            if (flags != null && flags.isAccelerometerEnabled()) {
                AccelerometerCollectionConfiguration cfg = config.getAccelerometerCollection();
                int configuredInterval = cfg.getSamplingIntervalMs();
                Integer intervalValue = configuredInterval;
                // Non-positive intervals fall back to 100 ms. For example, 0 becomes 100, which
                // sets minIntervalNanos to 100,000,000.
                if (configuredInterval <= 0) {
                    intervalValue = null;
                }

                int intervalMs;
                if (intervalValue != null) {
                    intervalMs = intervalValue;
                } else {
                    intervalMs = 100;
                }

                int configuredMaxSamples = cfg.getMaxSamples();
                Integer maxSamplesValue = configuredMaxSamples;
                // Non-positive sample limits fall back to 50; a configured 20 is kept as 20.
                if (configuredMaxSamples <= 0) {
                    maxSamplesValue = null;
                }

                int queueSize;
                if (maxSamplesValue != null) {
                    queueSize = maxSamplesValue;
                } else {
                    queueSize = 50;
                }

                // Both limits change under the listener's lock, so an event never sees one updated
                // without the other. The long multiplication cannot overflow for any int interval.
                synchronized(this.samples) {
                    this.maxQueueSize = queueSize;
                    this.minIntervalNanos = intervalMs * 1000000L;
                }

                return intervalMs;
            }
        }

        return null;
    }
}
