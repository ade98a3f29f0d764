/*
 * A sensor listener with two behaviours, fixed by the constructor through mode. In mode 0
 * (repository constructor) it throttles events with the repository's clock and minIntervalNanos.
 * It then builds an AccelerometerSample from x, y, z and a wall-clock timestamp and appends it to
 * the repository's bounded queue. In mode 1 (no-argument constructor) it computes the acceleration
 * magnitude in units of g and calls the ShakeActivationListener in target when that exceeds 2.3.
 * Mode-1 callbacks skip objects listed by CrashHandler and pass any Throwable to it.
 */
package ads.runtime;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.ArrayDeque;

import app.gateway.AccelerometerSample;

public final class SensorListener implements SensorEventListener {
    public final int mode;
    /**
     * Holds the repository in mode 0 and the shake callback in mode 1. The no-argument constructor
     * leaves it null, so mode-1 events do nothing until it is assigned.
     */
    public Object target;

    public SensorListener(AccelerometerRepository repository) {
        super();
        this.mode = 0;
        this.target = repository;
    }

    private final void reportSensor(Sensor sensor, int accuracy) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch(this.mode) {
        case 0:
            return;
        default:
            if (crash.CrashHandler.crashingObjects.contains(this)) {
                return;
            } else {
                try {
                    sensor.getClass();
                    return;
                } catch (Throwable e) {
                    crash.CrashHandler.handleThrowable(this, e);
                    return;
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch(this.mode) {
        case 0:
            if (event != null) {
                AccelerometerRepository repository = (AccelerometerRepository)this.target;
                long now = ((Number)repository.clock.invoke()).longValue();
                ArrayDeque samples = repository.samples;
                // Drop events that arrive sooner than the configured minimum interval.
                synchronized(samples) {
                    Long lastSampleTime = repository.lastSampleTime;
                    // For example, with minIntervalNanos 100,000,000 and the last accepted event
                    // at 1,000,000,000, an event at 1,050,000,000 is dropped and one at
                    // 1,100,000,000 is kept.
                    if (lastSampleTime != null && now - lastSampleTime < repository.minIntervalNanos) {
                        return;
                    }

                    // Checking and updating the timestamp under one lock stops two concurrent
                    // events from both passing the throttle.
                    repository.lastSampleTime = now;
                }

                AccelerometerRepository owner = (AccelerometerRepository)this.target;
                com.google.protobuf.h0 builder = AccelerometerSample.newBuilder();
                builder.getClass();
                // The sample's own timestamp comes from wall-clock milliseconds, not from the
                // repository clock used for throttling.
                com.google.protobuf.Timestamp timestamp = com.facebook.appevents.k_2.n(System.currentTimeMillis());
                builder.i();
                AccelerometerSample.setClientTimestamp((AccelerometerSample) builder.d, timestamp);
                // values[0], values[1] and values[2] are the x, y and z acceleration in m/s².
                float x = event.values[0];
                builder.i();
                AccelerometerSample.setX((AccelerometerSample) builder.d, x);
                float y = event.values[1];
                builder.i();
                AccelerometerSample.setY((AccelerometerSample) builder.d, y);
                float z = event.values[2];
                builder.i();
                AccelerometerSample.setZ((AccelerometerSample) builder.d, z);
                AccelerometerSample sample = (AccelerometerSample)builder.g();
                ArrayDeque ownerSamples = owner.samples;
                // Keep the queue bounded by discarding the oldest samples.
                synchronized(ownerSamples) {
                    // Removes the oldest entries until there is room, then adds the new sample. If
                    // maxQueueSize drops from 50 to 10 while 50 samples are queued, 41 are removed
                    // and the queue ends at 10.
                    do {
                        if (owner.samples.size() < owner.maxQueueSize) {
                            owner.samples.addLast(sample);
                            return;
                        }

                        owner.samples.pollFirst();
                    } while(true);
                }
            }

            return;
        default:
            if (!crash.CrashHandler.crashingObjects.contains(this)) {
                try {
                    event.getClass();
                    app.bridge.sdk.ShakeActivationListener callback = (app.bridge.sdk.ShakeActivationListener)this.target;
                    if (callback != null) {
                        float ax = event.values[0];
                        float ay = event.values[1];
                        float az = event.values[2];
                        // Components in units of standard gravity.
                        double x = (double)(ax / 9.80665F);
                        double y = (double)(ay / 9.80665F);
                        double z = (double)(az / 9.80665F);
                        // For readings of 20, 10 and 5 m/s², the components are about 2.04, 1.02
                        // and 0.51 g, giving a magnitude of about 2.34, which passes the
                        // threshold. A device at rest reads about 1 g.
                        double sqrt = Math.sqrt(x * x + y * y + z * z);
                        if (sqrt > 2.3) {
                            callback.activateAppOnce();
                        }
                    }
                } catch (Throwable e) {
                    crash.CrashHandler.handleThrowable(this, e);
                }
            }

            return;
        }
    }

    public SensorListener() {
        super();
        this.mode = 1;
    }
}
