/*
 * Chooses the graphics backend by rewriting the Unity command line passed in. Devices that do not
 * report the Vulkan dEQP feature at DEQP_LEVEL_2024_03_01 get -force-gles. The other devices keep
 * Unity's default Vulkan path, and the asynchronous PSO job count is set to zero unless the chip
 * model is listed in SOCS_KEEP_PARALLEL_PSO.
 */
package com.torrimex.spacelanders;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

public class SpaceQuestPlayerActivity extends UnityPlayerActivity {
    private static final String TAG = "SpaceQuestGraphicsApi";

    private static final String FEATURE_VULKAN_DEQP_LEVEL = "android.software.vulkan.deqp.level";
    private static final int DEQP_LEVEL_2024_03_01 = 0x07E80301;
    private static final String ARG_NO_ASYNC_PSO_JOBS = "-max-async-pso-job-count 0";

    /** Чипы, на которых параллельное создание PSO не отключается. */
    private static final String[] SOCS_KEEP_PARALLEL_PSO = {"s5e8835", "s5e8855", "s5e8865"};

    @Override
    public String updateUnityCommandLineArguments(String cmdLine) {
        boolean deqp2024 = false;
        try {
            PackageManager pm = getPackageManager();
            // If the feature query fails or throws, deqp2024 stays false, so any error falls back
            // to OpenGL ES.
            deqp2024 = pm.hasSystemFeature(FEATURE_VULKAN_DEQP_LEVEL, DEQP_LEVEL_2024_03_01);
        } catch (Exception e) {
            Log.w(TAG, "Graphics API check failed, falling back to OpenGL ES", e);
        }

        if (!deqp2024) {
            Log.i(TAG, "deqp2024=false -> -force-gles");
            return appendCommandLineArgument(cmdLine, "-force-gles");
        }

        String soc = getSocModel();
        boolean keepParallelPsoCreation = keepsParallelPsoCreation(soc);
        Log.i(TAG, "deqp2024=true soc=" + soc + " -> Unity default (Vulkan), "
                + (keepParallelPsoCreation ? "parallel PSO creation kept" : ARG_NO_ASYNC_PSO_JOBS));
        // Listed chips get cmdLine back unchanged; for example, soc s5e8855 keeps Unity's
        // defaults, while every other Vulkan device gets the PSO job argument appended.
        if (keepParallelPsoCreation) {
            return cmdLine;
        }
        return appendCommandLineArgument(cmdLine, ARG_NO_ASYNC_PSO_JOBS);
    }

    private static boolean keepsParallelPsoCreation(String soc) {
        for (String candidate : SOCS_KEEP_PARALLEL_PSO) {
            if (candidate.equals(soc)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty command line yields the argument alone, with no leading space.
     */
    private static String appendCommandLineArgument(String cmdLine, String argument) {
        if (cmdLine == null || cmdLine.isEmpty()) {
            return argument;
        }

        return cmdLine + " " + argument;
    }

    /**
     * Uses SOC_MODEL from API 31, and HARDWARE before that or when reading it throws. The result
     * is trimmed and lower-cased with Locale.ROOT so that it compares exactly with the lower-case
     * list on any locale, and null becomes an empty string that matches no entry.
     */
    private static String getSocModel() {
        String soc;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                soc = Build.SOC_MODEL;
            } else {
                soc = Build.HARDWARE;
            }
        } catch (Throwable ignored) {
            soc = Build.HARDWARE;
        }

        if (soc == null) {
            return "";
        }

        return soc.trim().toLowerCase(Locale.ROOT);
    }
}
