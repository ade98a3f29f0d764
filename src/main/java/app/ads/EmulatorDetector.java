package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ue46;

import java.util.ArrayList;

import org.json.JSONObject;

public final class EmulatorDetector implements ue46 {

    public static final String[] EMULATOR_PRODUCTS = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    public static final String[] EMULATOR_MODELS = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    public final Context context;

    public EmulatorDetector(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public SignalResult k() {
        return buildResult(context);
    }

    private static SignalResult buildResult(Context context) {
        ArrayList<Integer> codes = new ArrayList<>();

        int cpuCount = Runtime.getRuntime().availableProcessors();
        if (cpuCount < 3) codes.add(50);

        long ramMb = 0;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            if (am != null) {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(mi);
                ramMb = mi.totalMem / (1024 * 1024);
            }
        } catch (Exception ignored) {}
        if (ramMb < 1024) codes.add(51);

        long[] timing = timeArithmetic();
        if (timing[1] > 0 && timing[0] > 0 && Math.sqrt(timing[1]) / timing[0] > 0.5) {
            codes.add(52);
        }

        if (isKnownEmulatorBuild()) codes.add(53);

        String fp = Build.FINGERPRINT.toLowerCase();
        if (fp.contains(StringFog.decrypt("", "")) || fp.contains(StringFog.decrypt("", ""))) {
            codes.add(54);
        }

        int sensorCount = 0;
        try {
            SensorManager sm = (SensorManager) context.getSystemService(StringFog.decrypt("", ""));
            if (sm != null) {
                sensorCount = sm.getSensorList(Sensor.TYPE_ALL).size();
            }
        } catch (Exception ignored) {}
        if (sensorCount < 5) codes.add(55);

        int extraValue = -1;
        try {
            Intent intent = context.registerReceiver(null,
                    new IntentFilter(StringFog.decrypt("", "")));
            if (intent != null) {
                extraValue = intent.getIntExtra(StringFog.decrypt("", ""), -1);
            }
        } catch (Exception ignored) {}
        if (extraValue == 250) codes.add(56);

        JSONObject signals = new JSONObject();
        try {
            boolean emulator = isKnownEmulatorBuild() ||
                    Build.FINGERPRINT.toLowerCase().contains(StringFog.decrypt("", "")) ||
                    Build.FINGERPRINT.toLowerCase().contains(StringFog.decrypt("", ""));
            signals.put(StringFog.decrypt("", ""), emulator);
        } catch (Exception ignored) {}

        String data;
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), cpuCount);
            json.put(StringFog.decrypt("", ""), ramMb);
            json.put(StringFog.decrypt("", ""), timing[1]);
            json.put(StringFog.decrypt("", ""), sensorCount);
            json.put(StringFog.decrypt("", ""), extraValue);
            json.put(StringFog.decrypt("", ""),
                    signals.optBoolean(StringFog.decrypt("", ""), false));
            data = json.toString();
        } catch (Exception ignored) {
            data = StringFog.decrypt("", "");
        }

        return new SignalResult(data, codes, null, codes.isEmpty());
    }

    public static boolean isKnownEmulatorBuild() {
        String product = Build.PRODUCT.toLowerCase();
        String model = Build.MODEL;
        for (String p : EMULATOR_PRODUCTS) {
            if (product.contains(p.toLowerCase())) return true;
        }
        for (String m : EMULATOR_MODELS) {
            if (model.toLowerCase().contains(m.toLowerCase())) return true;
        }
        return false;
    }

    // Returns the mean and the variance of five timed loops, in nanoseconds.
    private static long[] timeArithmetic() {
        try {
            long[] nanos = new long[5];
            for (int i = 0; i < 5; i++) {
                long start = System.nanoTime();
                long sum = 0;
                for (int j = 0; j < 10000; j++) {
                    sum += (long) j * j;
                }
                nanos[i] = System.nanoTime() - start;
                if (sum == Long.MIN_VALUE) {
                    throw new RuntimeException(StringFog.decrypt("", ""));
                }
            }
            double mean = 0.0;
            for (long t : nanos) {
                mean += t;
            }
            mean /= nanos.length;
            if (mean == 0.0) return new long[]{0, 0};
            double variance = 0.0;
            for (long t : nanos) {
                double diff = t - mean;
                variance += diff * diff;
            }
            variance /= nanos.length;
            return new long[]{(long) mean, (long) variance};
        } catch (Exception ignored) {
            return new long[]{0, -1};
        }
    }
}
