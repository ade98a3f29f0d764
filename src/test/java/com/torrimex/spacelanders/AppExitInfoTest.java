package com.torrimex.spacelanders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppExitInfoTest.SummaryActivityManager.class)
public class AppExitInfoTest {

    /** Keeps the summary that the OS would store with the process's exit record. */
    @Implements(ActivityManager.class)
    public static class SummaryActivityManager extends ShadowActivityManager {
        /**
         * Static so the test can read what the activity manager was given. A test that checks it
         * must clear it first.
         */
        static byte[] summary;

        @Implementation
        protected void setProcessStateSummary(byte[] state) {
            summary = state;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    private ApplicationExitInfo exit(String process, long ts, int reason, String state) {
        ApplicationExitInfo info = new ApplicationExitInfo();
        info.setProcessName(process);
        info.setPackageName(context.getPackageName());
        info.setTimestamp(ts);
        info.setReason(reason);
        info.setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // Both values are in kilobytes: 307200 / 1024 = 300 pssMb and 204800 / 1024 = 200 rssMb.
        info.setPss(307200);
        info.setRss(204800);
        // With null no summary is set, which makes this an exit without state.
        if (state != null) info.setProcessStateSummary(state.getBytes(StandardCharsets.UTF_8));
        return info;
    }

    @Test
    public void readDeviceGivesApiAndMemoryInMegabytes() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 8589934592 / 1048576 = 8192 totalMb and 1073741824 / 1048576 = 1024 availMb.
        mi.totalMem = 8589934592L;
        mi.availMem = 1073741824L;
        shadowOf(am).setMemoryInfo(mi);
        shadowOf(am).setIsLowRamDevice(true);
        String device = AppExitInfo.readDevice(context);
        // Each value is one key=value line ending in a newline, so prefix and suffix checks pin
        // the order.
        assertTrue(device, device.startsWith("api=35\nrelease="));
        assertTrue(device, device.endsWith("totalMb=8192\navailMb=1024\nlowRam=1\n"));
    }

    @Test
    public void readLastExitPrefersAnExitWithStateAndCountsEveryMatch() {
        String pkg = context.getPackageName();
        shadowOf(am).addApplicationExitInfo(exit(pkg, 100, ApplicationExitInfo.REASON_ANR, null));
        shadowOf(am).addApplicationExitInfo(exit(pkg, 200, ApplicationExitInfo.REASON_CRASH, "level=3"));
        // 99 is not a named reason, so it is printed as reason_99.
        shadowOf(am).addApplicationExitInfo(exit(pkg, 300, 99, null));
        // This is another process of the app, so it is not counted.
        shadowOf(am).addApplicationExitInfo(exit(pkg + ":remote", 400, ApplicationExitInfo.REASON_LOW_MEMORY, "x"));
        shadowOf(am).addApplicationExitInfo(exit(pkg, 50, ApplicationExitInfo.REASON_LOW_MEMORY, "old"));

        // The exit at 50 is below 60 and left out, so records=3 counts 100, 200 and 300. The one
        // at 200 wins over the newer 300 because it has state.
        String last = AppExitInfo.readLastExit(context, 60);
        assertTrue(last, last.contains("records=3\nmaxTs=300\nts=200\nreason=crash\n"));
        assertTrue(last, last.contains("importance=foreground\npssMb=300\nrssMb=200\n"));
        assertTrue(last, last.endsWith("state=level=3\n"));
    }

    @Test
    public void readLastExitWithoutStateTakesTheNewestAndCutsItsDescription() {
        String pkg = context.getPackageName();
        shadowOf(am).addApplicationExitInfo(exit(pkg, 100, ApplicationExitInfo.REASON_ANR, null));
        ApplicationExitInfo newest = exit(pkg, 300, 99, null);
        // The description is 120 characters long, and only its first 90 are kept.
        char[] longDesc = new char[120];
        Arrays.fill(longDesc, 'd');
        newest.setDescription(new String(longDesc));
        shadowOf(am).addApplicationExitInfo(newest);

        String last = AppExitInfo.readLastExit(context, 0);
        assertTrue(last, last.contains("records=2\nmaxTs=300\nts=300\nreason=reason_99\n"));
        assertTrue(last, last.endsWith("desc=" + new String(longDesc, 0, 90) + "\n"));
        // A null context gives an empty string, not an exception.
        assertEquals("", AppExitInfo.readLastExit(null, 0));
    }

    @Test
    public void setStateStoresTheSummaryCutTo128Bytes() {
        // Cleared so a summary left by an earlier call can't satisfy the first check.
        SummaryActivityManager.summary = null;
        AppExitInfo.setState(context, "scene=landing");
        assertArrayEquals("scene=landing".getBytes(StandardCharsets.UTF_8), SummaryActivityManager.summary);

        char[] big = new char[200];
        Arrays.fill(big, 's');
        AppExitInfo.setState(context, new String(big));
        // 200 one-byte characters come out as 128 bytes.
        assertEquals(128, SummaryActivityManager.summary.length);

        AppExitInfo.setState(context, null);
        // A null state does not replace the summary with a shorter one: the length stays 128.
        assertEquals(128, SummaryActivityManager.summary.length);
    }
}
