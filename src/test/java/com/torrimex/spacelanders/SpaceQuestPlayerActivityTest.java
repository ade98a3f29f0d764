package com.torrimex.spacelanders;

import static org.junit.Assert.assertEquals;

import android.app.ApplicationPackageManager;
import android.content.Intent;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.util.ReflectionHelpers;

/** The graphics command line, as the engine gets it when the launcher activity starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpaceQuestPlayerActivityTest.DeqpPackageManager.class)
public class SpaceQuestPlayerActivityTest {

    /** Declares the Vulkan dEQP level that a test sets (Robolectric's own answers false). */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class DeqpPackageManager extends ShadowApplicationPackageManager {
        /**
         * Static because Robolectric makes the shadow instance. It is reset after every test.
         */
        static int deqpLevel;

        @Implementation
        protected boolean hasSystemFeature(String name, int version) {
            // Answers true for every version up to the declared level, as a device at that level
            // does.
            return "android.software.vulkan.deqp.level".equals(name) && version <= deqpLevel;
        }
    }

    @After
    public void reset() {
        // Level 0 makes every check false, so no test inherits another's level.
        DeqpPackageManager.deqpLevel = 0;
    }

    private static String launch(String cmdLine) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("unity", cmdLine);
        return Robolectric.buildActivity(SpaceQuestPlayerActivity.class, intent).setup().get().engineCommandLine;
    }

    @Test
    public void withoutDeqp2024TheEngineRunsOpenGlEs() {
        DeqpPackageManager.deqpLevel = 0x07E80201;
        // The flag is appended after a space. With a null or empty line it stands alone.
        assertEquals("-logFile - -force-gles", launch("-logFile -"));
        assertEquals("-force-gles", launch(null));
        assertEquals("-force-gles", launch(""));
    }

    @Test
    public void listedSocKeepsTheLineAsItWas() {
        DeqpPackageManager.deqpLevel = 0x07E80301;
        // The surrounding spaces show the model still counts as listed once trimmed.
        ReflectionHelpers.setStaticField(Build.class, "SOC_MODEL", " S5E8855 ");
        assertEquals("-logFile -", launch("-logFile -"));
    }

    @Test
    public void otherSocStopsAsyncPsoJobs() {
        DeqpPackageManager.deqpLevel = 0x07E90101;
        ReflectionHelpers.setStaticField(Build.class, "SOC_MODEL", "SM8650");
        // A SoC not in the list gets an async PSO job count of 0 appended instead.
        assertEquals("-logFile - -max-async-pso-job-count 0", launch("-logFile -"));
        assertEquals("-max-async-pso-job-count 0", launch(null));
    }
}
