/*
 * Reads device facts and the OS record of how this app's main process last ended, and writes each
 * value as a key=value line through the shared line helper. It also stores a short UTF-8 state
 * string that the OS attaches to later exit records. setState stores the summary while the app
 * runs, and after a restart readLastExit returns it as the state key. Both readers catch any
 * Throwable, log it and return the lines built so far, so their output can be partial or empty but
 * is never null.
 */
package com.torrimex.spacelanders;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * ОС ведёт журнал причин завершения процессов; здесь он и сведения об устройстве
 * читаются в строки вида key=value.
 */
public final class AppExitInfo {
    private static final String TAG = "AppExitInfo";

    /**
     * Caps how many exit records one getHistoricalProcessExitReasons call may return; records
     * beyond this count are never examined.
     */
    private static final int MAX_RECORDS = 16;
    /** Лимит summary state у setProcessStateSummary (Android 11+). */
    private static final int MAX_STATE_BYTES = 128;
    /** Лимит длины поля desc. */
    private static final int MAX_DESC_CHARS = 90;
    /**
     * Bytes per megabyte, used to turn MemoryInfo byte counts into whole megabytes; the integer
     * division truncates, so 1.9 MB of free memory reports as 1.
     */
    private static final long MB = 1024L * 1024L;

    /**
     * Holds only static helpers, so instances are never created.
     */
    private AppExitInfo() {
    }

    /**
     * Maps an importance value to a bucket name by testing thresholds in ascending order, so a
     * value between two constants falls into the next higher bucket; for example, a value above
     * IMPORTANCE_VISIBLE and not above IMPORTANCE_PERCEPTIBLE yields perceptible.
     */
    @NonNull
    private static String importanceName(int imp) {
        if (imp <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return "foreground";
        if (imp <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE) return "foreground_service";
        if (imp <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) return "visible";
        if (imp <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) return "perceptible";
        if (imp <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) return "service";
        if (imp <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING) return "top_sleeping";
        if (imp <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE) return "cant_save_state";
        // Any value that passed every earlier check and is still below IMPORTANCE_GONE counts as
        // cached; the strict comparison sends IMPORTANCE_GONE itself and anything larger to gone.
        if (imp < ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE) return "cached";
        return "gone";
    }

    /**
     * Appends one line, and a null value adds nothing, not even the key; CR and LF inside the
     * value become spaces, so each value stays on exactly one line.
     */
    private static void line(@NonNull StringBuilder sb, @NonNull String key, @Nullable String value) {
        if (value == null) return;
        sb.append(key).append('=').append(value.replace('\n', ' ').replace('\r', ' ')).append('\n');
    }

    /** Статика устройства. */
    @NonNull
    public static String readDevice(@Nullable Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            final int sdk = Build.VERSION.SDK_INT;
            line(sb, "api", String.valueOf(sdk));
            line(sb, "release", Build.VERSION.RELEASE);
            // Build.SOC_MODEL exists only from API 31 (S), so older devices get no soc line.
            if (sdk >= Build.VERSION_CODES.S) {
                line(sb, "soc", Build.SOC_MODEL);
            }
            // With a null context or no ActivityManager, the output holds only the api, release
            // and soc lines.
            ActivityManager am =
                    context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) : null;
            if (am != null) {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(mi);
                line(sb, "totalMb", String.valueOf(mi.totalMem / MB));
                line(sb, "availMb", String.valueOf(mi.availMem / MB));
                line(sb, "lowRam", am.isLowRamDevice() ? "1" : "0");
            }
        } catch (Throwable t) {
            Log.w(TAG, "readDevice failed", t);
        }
        return sb.toString();
    }

    /**
     * Последний записанный выход приложения после sinceMillis.
     * Записи с сохранённым state предпочтительнее, среди равных берётся самая свежая.
     */
    @NonNull
    public static String readLastExit(@Nullable Context context, long sinceMillis) {
        // Exit history exists only from API 30 (R); earlier platforms and a null context get an
        // empty string.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return "";
        StringBuilder sb = new StringBuilder();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Written before the record lookup, so this key appears even when no exit record
                // matches.
                line(sb, "lmkReport", ActivityManager.isLowMemoryKillReportSupported() ? "1" : "0");
            }
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return sb.toString();
            String pkg = context.getPackageName();
            ApplicationExitInfo rec = null;
            boolean recHasState = false;
            long maxTs = 0L;
            int records = 0;
            // A pid of 0 asks for records from every process of the package; the name check below
            // narrows them to the main process.
            List<ApplicationExitInfo> list = am.getHistoricalProcessExitReasons(pkg, 0, MAX_RECORDS);
            for (ApplicationExitInfo info : list) {
                // Skips records at or before sinceMillis and records from secondary processes
                // whose name differs from the package name, such as pkg:remote.
                if (info.getTimestamp() <= sinceMillis || !pkg.equals(info.getProcessName())) continue;
                records++;
                maxTs = Math.max(maxTs, info.getTimestamp());
                // Only a non-empty summary counts as state.
                boolean infoHasState = info.getProcessStateSummary() != null && info.getProcessStateSummary().length > 0;
                // The first kept record is taken, a record with state replaces one without, and
                // between records of equal state status the later timestamp wins. For a t=9 record
                // without state and a t=5 record with state, t=5 is chosen in either order, while
                // maxTs still reports 9.
                if (rec == null || (infoHasState && !recHasState)
                        || (info.getTimestamp() > rec.getTimestamp() && infoHasState == recHasState)) {
                    rec = info;
                    recHasState = infoHasState;
                }
            }
            // Written even when nothing matched, so records=0 with no further keys means no
            // qualifying exit was found.
            line(sb, "records", String.valueOf(records));
            if (rec == null) return sb.toString();
            line(sb, "maxTs", String.valueOf(maxTs));
            line(sb, "ts", String.valueOf(rec.getTimestamp()));
            line(sb, "reason", reasonName(rec.getReason()));
            line(sb, "status", String.valueOf(rec.getStatus()));
            line(sb, "importance", importanceName(rec.getImportance()));
            // getPss and getRss report kilobytes, so dividing by 1024 gives whole megabytes.
            line(sb, "pssMb", String.valueOf(rec.getPss() / 1024L));
            line(sb, "rssMb", String.valueOf(rec.getRss() / 1024L));
            String desc = rec.getDescription();
            if (desc != null && !desc.isEmpty()) {
                // Long descriptions keep only their first MAX_DESC_CHARS characters.
                line(sb, "desc", desc.length() > MAX_DESC_CHARS ? desc.substring(0, MAX_DESC_CHARS) : desc);
            }
            if (recHasState) {
                // Decodes the summary as UTF-8, the same encoding setState uses, and line() turns
                // any newlines in it into spaces.
                line(sb, "state", new String(rec.getProcessStateSummary(), StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            Log.w(TAG, "getHistoricalProcessExitReasons failed", t);
        }
        return sb.toString();
    }

    /**
     * Turns a reason code into a short lower-case name; an unlisted code comes out as reason_
     * followed by its number, for example reason_99.
     */
    @NonNull
    private static String reasonName(int reason) {
        switch (reason) {
            case ApplicationExitInfo.REASON_ANR: return "anr";
            case ApplicationExitInfo.REASON_CRASH: return "crash";
            case ApplicationExitInfo.REASON_CRASH_NATIVE: return "crash_native";
            case ApplicationExitInfo.REASON_DEPENDENCY_DIED: return "dependency_died";
            case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE: return "excessive_resource";
            case ApplicationExitInfo.REASON_EXIT_SELF: return "exit_self";
            case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE: return "init_failure";
            case ApplicationExitInfo.REASON_LOW_MEMORY: return "low_memory";
            case ApplicationExitInfo.REASON_OTHER: return "other";
            case ApplicationExitInfo.REASON_PERMISSION_CHANGE: return "permission_change";
            case ApplicationExitInfo.REASON_SIGNALED: return "signaled";
            case ApplicationExitInfo.REASON_USER_REQUESTED: return "user_requested";
            case ApplicationExitInfo.REASON_USER_STOPPED: return "user_stopped";
            case ApplicationExitInfo.REASON_FREEZER: return "freezer";
            case ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE: return "package_state_change";
            case ApplicationExitInfo.REASON_PACKAGE_UPDATED: return "package_updated";
            case ApplicationExitInfo.REASON_UNKNOWN: return "unknown";
            default: return "reason_" + reason;
        }
    }

    /** Сохраняет краткое состояние процесса, которое ОС вернёт в записи о его завершении. */
    public static void setState(@Nullable Context context, @Nullable String state) {
        // Does nothing before API 30, or when the context or the state is null.
        if (context == null || state == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
        try {
            byte[] data = state.getBytes(StandardCharsets.UTF_8);
            // The limit counts bytes, not characters, so a 200-byte UTF-8 string is stored as its
            // first 128 bytes, and the cut can fall inside a multi-byte character.
            if (data.length > MAX_STATE_BYTES) {
                data = Arrays.copyOf(data, MAX_STATE_BYTES);
            }
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                // Each call replaces the summary stored earlier for this process.
                am.setProcessStateSummary(data);
            }
        } catch (Throwable t) {
            Log.w(TAG, "setProcessStateSummary failed", t);
        }
    }
}
