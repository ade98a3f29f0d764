package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class RootDetector {

    public static final String[] rootPaths = {
            StringFog.decrypt("", ""), StringFog.decrypt("", ""),  StringFog.decrypt("", ""), StringFog.decrypt("", ""),  StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")
    };

    public static final String[] rootPackages = {
            StringFog.decrypt("", ""),  StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")
    };

    public static final String[] emulatorHardware = {
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")
    };

    public static DeviceSignals detectThreats(Context context) {
        ArrayList<Integer> indicators = new ArrayList<>();

        for (String path : rootPaths) {
            try {
                if (new File(path).exists()) {
                    indicators.add(1);
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }

        PackageManager pm = context.getPackageManager();
        for (String packageName : rootPackages) {
            try {
                pm.getPackageInfo(packageName, 0);
                indicators.add(2);
                break;
            } catch (Exception ignored) {
            }
        }

        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains(StringFog.decrypt("", ""))) {
            indicators.add(3);
        }


        try {
            Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            boolean found = false;
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.contains(StringFog.decrypt("", "")) && line.contains(StringFog.decrypt("", ""))) {
                        found = true;
                        break;
                    }
                }
            } finally {
                reader.close();
            }
            if (found) {
                indicators.add(4);
            } else {
                process.waitFor();
            }
        } catch (Throwable ignored) {
        }


        String[] buildInfo = {Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE, Build.PRODUCT};
        buildLoop:
        for (String info : buildInfo) {
            for (String emulatorHw : emulatorHardware) {
                if (info != null && info.toLowerCase().contains(emulatorHw.toLowerCase())) {
                    indicators.add(5);
                    break buildLoop;
                }
            }
        }


        String hardware = Build.HARDWARE;
        if (hardware != null && (hardware.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase()) || hardware.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase()) || hardware.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase()))) {
            indicators.add(6);
        }


        // indicators 1-4 are root signs, 5-6 emulator signs
        boolean isRooted = false;
        for (Integer result : indicators) {
            if (result == 1 || result == 2 || result == 3 || result == 4) {
                isRooted = true;
                break;
            }
        }

        boolean isEmulator = false;
        for (Integer result : indicators) {
            if (result == 5 || result == 6) {
                isEmulator = true;
                break;
            }
        }

        return new DeviceSignals(isRooted, isEmulator, indicators);
    }
}
