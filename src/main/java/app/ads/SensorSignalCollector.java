package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ue46;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SensorSignalCollector implements ue46 {
    public final Context context;

    public SensorSignalCollector(Context context) {
        this.context = context;
    }

    // Mean per-axis variance over the x, y and z components of the samples
    public static double computeVariance(CopyOnWriteArrayList samples) {
        if (samples.size() < 2) {
            return 0.0d;
        }
        double sum = 0.0d;
        for (int axis = 0; axis <= 2; axis++) {
            double sumOfValues = 0.0d;
            Iterator it = samples.iterator();
            while (it.hasNext()) {
                float[] sample = (float[]) it.next();
                sumOfValues += sample[axis];
            }
            double mean = sumOfValues / samples.size();
            double sumOfSquaredDiffs = 0.0d;
            Iterator it2 = samples.iterator();
            while (it2.hasNext()) {
                float[] sample2 = (float[]) it2.next();
                double diff = sample2[axis] - mean;
                sumOfSquaredDiffs += diff * diff;
            }
            sum += sumOfSquaredDiffs / samples.size();
        }
        return sum / 3.0d;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final SignalResult k() {
        ArrayList arrayList = new ArrayList();
        SensorManager sensorManager = (SensorManager) this.context.getSystemService(StringFog.decrypt("", ""));
        if (sensorManager == null) {
            arrayList.add(60);
            return new SignalResult(null, arrayList, StringFog.decrypt("", ""), false);
        }
        Sensor defaultSensor = sensorManager.getDefaultSensor(1);
        Sensor defaultSensor2 = sensorManager.getDefaultSensor(4);
        Sensor defaultSensor3 = sensorManager.getDefaultSensor(6);
        Sensor defaultSensor4 = sensorManager.getDefaultSensor(2);
        if (defaultSensor2 == null) {
            arrayList.add(61);
        }
        if (defaultSensor3 == null) {
            arrayList.add(62);
        }
        CopyOnWriteArrayList accelSamples = new CopyOnWriteArrayList();
        CopyOnWriteArrayList gyroSamples = new CopyOnWriteArrayList();
        float[] pressureValue = {Float.NaN};
        float[] magValue = {Float.NaN};
        CountDownLatch latch = new CountDownLatch(1);
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        SensorDataCollector listener = new SensorDataCollector(accelSamples, gyroSamples, pressureValue, magValue);
        try {
            if (defaultSensor != null) {
                sensorManager.registerListener(listener, defaultSensor, 0, handler);
            }
            if (defaultSensor2 != null) {
                sensorManager.registerListener(listener, defaultSensor2, 0, handler);
            }
            if (defaultSensor3 != null) {
                sensorManager.registerListener(listener, defaultSensor3, 0, handler);
            }
            if (defaultSensor4 != null) {
                sensorManager.registerListener(listener, defaultSensor4, 0, handler);
            }
            handler.postDelayed(latch::countDown, 500L);
            latch.await(600L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        } finally {
            sensorManager.unregisterListener(listener);
            handlerThread.quitSafely();
        }
        double varianceAccel = computeVariance(accelSamples);
        float stillRatio;
        if (accelSamples.isEmpty()) {
            stillRatio = 0.0f;
        } else {
            int stillCount = 0;
            Iterator it = accelSamples.iterator();
            while (it.hasNext()) {
                float[] sample = (float[]) it.next();
                float abs = Math.abs(sample[0]);
                float partialSum = Math.abs(sample[1]) + abs;
                if (Math.abs(sample[2]) + partialSum < 0.05f) {
                    stillCount++;
                }
            }
            stillRatio = (float) stillCount / accelSamples.size();
        }
        if (accelSamples.isEmpty() && defaultSensor != null) {
            arrayList.add(60);
        }
        if (stillRatio > 0.9f) {
            arrayList.add(63);
        }
        double varianceGyro = computeVariance(gyroSamples);
        Float brightness;
        try {
            int rawBrightness = Settings.System.getInt(this.context.getContentResolver(), StringFog.decrypt("", ""), -1);
            if (rawBrightness >= 0) {
                brightness = Float.valueOf(rawBrightness / 255.0f);
            } else {
                brightness = null;
            }
        } catch (Exception e) {
            brightness = null;
        }
        if (brightness != null && brightness.floatValue() == 0.0f) {
            arrayList.add(64);
        }
        boolean hasPressureSensor = defaultSensor3 != null;
        Float magReading;
        if (Float.isNaN(magValue[0])) {
            magReading = null;
        } else {
            magReading = Float.valueOf(magValue[0]);
        }
        String metadata;
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), varianceAccel);
            json.put(StringFog.decrypt("", ""), varianceGyro);
            json.put(StringFog.decrypt("", ""), stillRatio);
            if (brightness != null) {
                json.put(StringFog.decrypt("", ""), brightness.floatValue());
            }
            json.put(StringFog.decrypt("", ""), hasPressureSensor);
            if (magReading != null) {
                json.put(StringFog.decrypt("", ""), magReading.floatValue());
            }
            metadata = json.toString();
        } catch (Exception e) {
            metadata = StringFog.decrypt("", "");
        }
        return new SignalResult(metadata, arrayList, null, arrayList.isEmpty());
    }
}
