package app.ads;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorDataCollector implements SensorEventListener {
    public final CopyOnWriteArrayList accelerationSamples;
    public final CopyOnWriteArrayList gyroscopeSamples;
    public final float[] pressure;
    public final float[] magnitude;
    public SensorDataCollector(CopyOnWriteArrayList accelerationSamples,
                               CopyOnWriteArrayList gyroscopeSamples,
                               float[] pressure, float[] magnitude) {
        this.accelerationSamples = accelerationSamples;
        this.gyroscopeSamples = gyroscopeSamples;

        this.pressure = pressure;
        this.magnitude = magnitude;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Types: 1 accelerometer, 2 magnetic field, 4 gyroscope, 6 pressure.
        int type = sensorEvent.sensor.getType();
        float z;
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type == 6) {
                        pressure[0] = sensorEvent.values[0];
                        return;
                    }
                    return;
                }
                float[] values = sensorEvent.values;
                gyroscopeSamples.add(values.clone());
                return;
            }
            float[] values = sensorEvent.values;
            float x = values[0];
            float y = values[1];
            z = values[2];
            float sqrt = (float) Math.sqrt((z * z) + ((y * y) + (x * x)));
            magnitude[0] = sqrt;

            return;
        }
        float[] values = sensorEvent.values;
        accelerationSamples.add(values.clone());
    }
}
