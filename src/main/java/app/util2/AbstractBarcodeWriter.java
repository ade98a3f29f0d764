/*
 * Pairs an abstract one-dimensional barcode writer with unrelated static helpers. The writer draws
 * the module bits a subclass returns from toBitArray as full-height bars in a 200-pixel-high
 * BitMatrix, scaled by a whole factor and centered using a margin from getMargin or the MARGIN
 * hint. Geometry helpers compare Rects for the four focus direction codes, and
 * isCandidateInDirection is built on the overlap and gap tests. The other helpers classify a
 * pipeline by its first stage, build or parse crash reports, swap a cached authentication token,
 * check index ranges and load suggestions.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;

import checks.ByteUtils;

import com.facebook.AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver;
import com.facebook.internal.k0_2;
import com.facebook.l_2;
import com.facebook.o_2;
import com.google.firebase.firestore.core.y_2;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.t_2;
import com.google.zxing.Writer;
import com.ironsource.kg;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pipeline.DocumentsStage;
import pipeline.QueryFilter;

import app.dispatch.MultiSwitchValidator;

public abstract class AbstractBarcodeWriter implements Writer {
    public AbstractBarcodeWriter(results.ResultMapper resultMapper, settings.Settings settings, UUID uuid) {
    }

    /**
     * Yields the first stage's path, converted with h(), only when getSourceType reports
     * COLLECTION; any other source type gives null.
     */
    public static final String getCollectionPath(t_2 firestorePipeline) {
        ArrayList list = firestorePipeline.c;
        if (getSourceType(firestorePipeline) != y_2.COLLECTION) {
            return null;
        }
        ByteUtils.require(!list.isEmpty(), "Pipeline source is Collection but stages are empty.");
        QueryFilter queryFilter = (QueryFilter) CollectionsKt.first(list);
        if (queryFilter instanceof pipeline.CollectionStage) {
            return ((pipeline.CollectionStage) queryFilter).path.h();
        }
        return null;
    }

    /**
     * For a DOCUMENTS source, each path of the leading DocumentsStage is converted with h() in
     * order. Three paths give a three-element array, and none gives an empty one; other sources
     * give null.
     */
    public static final String[] getDocumentPaths(t_2 firestorePipeline) {
        ArrayList list = firestorePipeline.c;
        if (getSourceType(firestorePipeline) != y_2.DOCUMENTS) {
            return null;
        }
        ByteUtils.require(!list.isEmpty(), "Pipeline source is Documents but stages are empty.");
        QueryFilter queryFilter = (QueryFilter) CollectionsKt.first(list);
        if (queryFilter instanceof DocumentsStage) {
            ResourcePath[] resourcePaths = ((DocumentsStage) queryFilter).paths;
            ArrayList arrayList = new ArrayList(resourcePaths.length);
            for (ResourcePath resourcePath : resourcePaths) {
                arrayList.add(resourcePath.h());
            }
            return (String[]) arrayList.toArray(new String[0]);
        }
        return null;
    }

    /**
     * Classifies the pipeline by the runtime type of its first stage alone; later stages are
     * ignored, and unlisted stage types map to UNKNOWN. The emptiness check runs before
     * CollectionsKt.first, which needs a non-empty list.
     */
    public static final y_2 getSourceType(t_2 firestorePipeline) {
        ArrayList list = firestorePipeline.c;
        ByteUtils.require(!list.isEmpty(), "Pipeline must have at least one stage to determine its source.");
        QueryFilter queryFilter = (QueryFilter) CollectionsKt.first(list);
        if (queryFilter instanceof pipeline.CollectionStage) {
            return y_2.COLLECTION;
        }
        if (queryFilter instanceof pipeline.CollectionGroupStage) {
            return y_2.COLLECTION_GROUP;
        }
        if (queryFilter instanceof DocumentsStage) {
            return y_2.DOCUMENTS;
        }
        return y_2.UNKNOWN;
    }

    // Directions are View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130).
    public static boolean isBeyondInDirection(int direction, Rect source, Rect dest) {
        // Worked for FOCUS_LEFT with source left 100, right 200 and dest left 0, right 50:
        // source's right 200 is past dest's right 50 and source's left 100 is past dest's left 0,
        // so dest qualifies. An unrecognized direction goes to throwIllegalArgumentWith and gives
        // false if that returns.
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        MultiSwitchValidator.throwIllegalArgumentWith("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    }
                    int sourceTop = source.top;
                    int destTop = dest.top;
                    return (sourceTop < destTop || source.bottom <= destTop) && source.bottom < dest.bottom;
                }
                int sourceLeft = source.left;
                int destLeft = dest.left;
                return (sourceLeft < destLeft || source.right <= destLeft) && source.right < dest.right;
            }
            int sourceBottom = source.bottom;
            int destBottom = dest.bottom;
            return (sourceBottom > destBottom || source.top >= destBottom) && source.top > dest.top;
        }
        int sourceRight = source.right;
        int destRight = dest.right;
        return (sourceRight > destRight || source.left >= destRight) && source.left > dest.left;
    }

    /**
     * The report type comes from the first matching file-name prefix, in the order tested. Other
     * fields are copied from the JSON that FileUtils.readJsonFile returns for the bare name. When
     * it returns null they stay as the new ReportInfo left them; a missing timestamp key gives 0,
     * and missing string keys give null.
     */
    public static final crashreport.ReportInfo parseCrashLogFile(File file) {
        file.getClass();
        crashreport.ReportInfo reportInfo = new crashreport.ReportInfo();
        String name = file.getName();
        name.getClass();
        reportInfo.fileName = name;
        reportInfo.type = kotlin.text.StringsKt.startsWith(name, "crash_log_", false) ? crashreport.ReportType.CrashReport : kotlin.text.StringsKt.startsWith(name, "shield_log_", false) ? crashreport.ReportType.CrashShield : kotlin.text.StringsKt.startsWith(name, "thread_check_log_", false) ? crashreport.ReportType.ThreadCheck : kotlin.text.StringsKt.startsWith(name, "analysis_log_", false) ? crashreport.ReportType.Analysis : kotlin.text.StringsKt.startsWith(name, "", false) ? crashreport.ReportType.AnrReport : crashreport.ReportType.Unknown;
        JSONObject readJsonFile = fileutil.FileUtils.readJsonFile(name);
        if (readJsonFile != null) {
            reportInfo.timestamp = readJsonFile.optLong("timestamp", 0L);
            reportInfo.appVersion = readJsonFile.optString("app_version", null);
            reportInfo.reason = readJsonFile.optString("reason", null);
            reportInfo.callstack = readJsonFile.optString("callstack", null);
            reportInfo.featureNames = readJsonFile.optJSONArray("feature_names");
        }
        return reportInfo;
    }

    /**
     * Distance along the travel axis from source's leading edge to dest's facing edge, clamped at
     * 0. For FOCUS_UP with source top 300 and dest bottom 120 it is 180; a dest bottom of 350
     * would give -50, which is clamped to 0.
     */
    public static int getGapInDirection(int direction, Rect source, Rect dest) {
        int farEdge;
        int nearEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction == 66) {
                    farEdge = dest.left;
                    nearEdge = source.right;
                } else if (direction != 130) {
                    MultiSwitchValidator.throwIllegalArgumentWith("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return 0;
                } else {
                    farEdge = dest.top;
                    nearEdge = source.bottom;
                }
            } else {
                farEdge = source.top;
                nearEdge = dest.bottom;
            }
        } else {
            farEdge = source.left;
            nearEdge = dest.right;
        }
        return Math.max(0, farEdge - nearEdge);
    }

    /**
     * Misalignment across the travel axis: left and right compare vertical centers, and up and
     * down compare horizontal ones. Each center is the near edge plus half the size, rounded down.
     * For FOCUS_RIGHT, source top 0 height 100 (center 50) and dest top 70 height 21 (center 80)
     * give 30.
     */
    public static int getCenterDistanceInDirection(int direction, Rect source, Rect dest) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        MultiSwitchValidator.throwIllegalArgumentWith("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return 0;
                    }
                    int sourceLeft = source.left;
                    int sourceCenter = (source.width() / 2) + sourceLeft;
                    int destLeft = dest.left;
                    return Math.abs(sourceCenter - ((dest.width() / 2) + destLeft));
                }
                int sourceTop = source.top;
                int sourceCenter = (source.height() / 2) + sourceTop;
                int destTop = dest.top;
                return Math.abs(sourceCenter - ((dest.height() / 2) + destTop));
            }
            int sourceLeft = source.left;
            int sourceCenter = (source.width() / 2) + sourceLeft;
            int destLeft = dest.left;
            return Math.abs(sourceCenter - ((dest.width() / 2) + destLeft));
        }
        int sourceTop = source.top;
        int sourceCenter = (source.height() / 2) + sourceTop;
        int destTop = dest.top;
        return Math.abs(sourceCenter - ((dest.height() / 2) + destTop));
    }

    /**
     * Stores the new token in field c of the object from o_2.d.k() before touching
     * SharedPreferences. A non-null token's JSON from c() is saved under the cached-token key, and
     * a JSONException is caught and leaves the saved entry unchanged. Null removes the key and
     * calls k0_2.d. The change broadcast, carrying the old and new tokens, is skipped when k0_2.a
     * returns true for the pair.
     */
    public static void setCurrentAuthenticationToken(l_2 token) {
        o_2 manager = o_2.d.k();
        l_2 oldToken = (l_2) manager.c;
        manager.c = token;
        SharedPreferences preferences = (SharedPreferences) ((com.facebook.c_2) manager.b).a;
        if (token != null) {
            try {
                JSONObject json = token.c();
                preferences.edit().putString("com.facebook.AuthenticationManager.CachedAuthenticationToken", json.toString()).apply();
            } catch (JSONException e) {
            }
        } else {
            preferences.edit().remove("com.facebook.AuthenticationManager.CachedAuthenticationToken").apply();
            k0_2.d(com.facebook.y_2.a());
        }
        if (k0_2.a(oldToken, token)) {
            return;
        }
        Intent intent = new Intent(com.facebook.y_2.a(), AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver.class);
        intent.setAction("com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED");
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN", oldToken);
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN", token);
        manager.a.sendBroadcast(intent);
    }

    /**
     * Passes only when 0 <= index < size. Index -1 gets the negative message, and index 5 with
     * size 5 gets the less-than-size message; both are thrown as IndexOutOfBoundsException. A
     * negative size fails every non-negative index and is routed to throwIllegalArgumentWith.
     */
    public static void checkElementIndex(int index, int size) {
        String format;
        if (index < 0 || index >= size) {
            if (index < 0) {
                format = fileutil.FileUtils.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size >= 0) {
                format = fileutil.FileUtils.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                MultiSwitchValidator.throwIllegalArgumentWith(androidx.privacysandbox.ads.adservices.java.internal.a_2.l(size, "negative size: "));
                return;
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Passes only when 0 <= start <= end <= size. A bad start is reported first, then a bad end,
     * and only an in-range end below start gets the ordering message. Start 2, end 1, size 5 gives
     * that message; start 6 with size 5 gives the start message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String format;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    format = badPositionIndex(end, size, "end index");
                } else {
                    format = fileutil.FileUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            } else {
                format = badPositionIndex(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Reached from checkPositionIndexes only for a bound already found out of range, so a
     * non-negative index here means it exceeds size. A negative size goes to
     * throwIllegalArgumentWith and yields null if that returns.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return fileutil.FileUtils.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return fileutil.FileUtils.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        MultiSwitchValidator.throwIllegalArgumentWith(androidx.privacysandbox.ads.adservices.java.internal.a_2.l(size, "negative size: "));
        return null;
    }

    // Writes alternating runs of the given widths into target from pos and returns the total width.
    public static int fillBitRuns(boolean[] target, int pos, int[] pattern, boolean color) {
        int total = 0;
        // The color flips after each run. Pattern {2, 1, 3} with color true from pos 0 sets 0-1
        // true, 2 false and 3-5 true, and returns 6. target needs room for the pattern's sum past
        // pos, or an ArrayIndexOutOfBoundsException is thrown partway.
        for (int width : pattern) {
            for (int k = 0; k < width; k++) {
                target[pos] = color;
                pos++;
            }
            int sum = total + width;
            color = !color;
            total = sum;
        }
        return total;
    }

    /**
     * Tells whether first beats second as the next focus from source. It is false unless first
     * overlaps source across the travel axis and second does not. first then wins if second is not
     * wholly beyond source in the travel direction, or if travel is left or right. For up and down
     * it wins when its gap is below second's far-edge distance, taken as at least 1.
     */
    public static boolean isCandidateInDirection(int direction, Rect source, Rect first, Rect second) {
        boolean firstOverlaps = isInPerpendicularOverlap(direction, source, first);
        boolean secondOverlaps = isInPerpendicularOverlap(direction, source, second);
        if (!secondOverlaps && firstOverlaps) {
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            MultiSwitchValidator.throwIllegalArgumentWith("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            return false;
                        } else if (source.bottom > second.top) {
                            return true;
                        }
                    } else if (source.right > second.left) {
                        return true;
                    }
                } else if (source.top < second.bottom) {
                    return true;
                }
            } else if (source.left < second.right) {
                return true;
            }
            // Worked for FOCUS_DOWN, rects given as left, top, right, bottom: source
            // (0,0,100,100), first (0,150,100,200), second (200,120,300,400). Second's top 120 is
            // below source's bottom 100, so the test continues, and gap 50 against far-edge
            // distance 400 - 100 = 300 gives true.
            if (direction != 17 && direction != 66) {
                int gap = getGapInDirection(direction, source, first);
                int farEdge;
                int nearEdge;
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                MultiSwitchValidator.throwIllegalArgumentWith("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                                return false;
                            }
                            farEdge = second.bottom;
                            nearEdge = source.bottom;
                        } else {
                            farEdge = second.right;
                            nearEdge = source.right;
                        }
                    } else {
                        farEdge = source.top;
                        nearEdge = second.top;
                    }
                } else {
                    farEdge = source.left;
                    nearEdge = second.left;
                }
                return gap < Math.max(1, farEdge - nearEdge);
            }
            return true;
        }
        return false;
    }

    /**
     * Overlap across the travel axis, with touching edges included. For FOCUS_LEFT, source top 0,
     * bottom 100 and dest top 100, bottom 150 overlap, since 150 >= 0 and 100 <= 100.
     */
    public static boolean isInPerpendicularOverlap(int direction, Rect source, Rect dest) {
        if (direction != 17 && direction != 66) {
            if (direction != 33 && direction != 130) {
                MultiSwitchValidator.throwIllegalArgumentWith("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
            return dest.right >= source.left && dest.left <= source.right;
        }
        return dest.bottom >= source.top && dest.top <= source.bottom;
    }

    /**
     * The timestamp is whole seconds since the epoch, and the file name is built from that same
     * value plus .json. The version name is looked up for the app's own package and stays null if
     * the package manager reports it not found.
     */
    public static final crashreport.ReportInfo createAnrReport(String reason, String callstack) {
        crashreport.ReportInfo reportInfo = new crashreport.ReportInfo();
        reportInfo.type = crashreport.ReportType.AnrReport;
        Context applicationContext = com.facebook.y_2.a();
        String packageName = applicationContext.getPackageName();
        String versionName = null;
        try {
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        reportInfo.appVersion = versionName;
        reportInfo.reason = reason;
        reportInfo.callstack = callstack;
        Long timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        reportInfo.timestamp = timestamp;
        String fileName = new StringBuffer().append("").append(String.valueOf(timestamp)).append(".json").toString();
        fileName.getClass();
        reportInfo.fileName = fileName;
        return reportInfo;
    }

    /**
     * The reason is the direct cause's string when a cause exists, else the throwable's own.
     * Frames of the throwable and then of each cause are appended in order to one JSON array. The
     * walk stops at a null cause or at a throwable that is its own cause.
     */
    public static final crashreport.ReportInfo createReport(Throwable throwable, crashreport.ReportType reportType) {
        crashreport.ReportInfo reportInfo = new crashreport.ReportInfo();
        reportInfo.type = reportType;
        Context applicationContext = com.facebook.y_2.a();
        String packageName = applicationContext.getPackageName();
        String versionName = null;
        try {
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        reportInfo.appVersion = versionName;
        reportInfo.reason = throwable.getCause() == null ? throwable.toString() : String.valueOf(throwable.getCause());
        JSONArray frames = new JSONArray();
        Throwable previous = null;
        while (throwable != null && throwable != previous) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            stackTrace.getClass();
            for (StackTraceElement stackTraceElement : stackTrace) {
                frames.put(stackTraceElement.toString());
            }
            Throwable cause = throwable.getCause();
            previous = throwable;
            throwable = cause;
        }
        reportInfo.callstack = frames.toString();
        Long timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        reportInfo.timestamp = timestamp;
        StringBuffer stringBuffer = new StringBuffer();
        int ordinal = reportType.ordinal();
        // Prefix by ordinal: 1 gives analysis_log_, 3 crash_log_, 4 shield_log_ and 5
        // thread_check_log_. An ordinal outside 1 to 5 gives the literal Unknown with no
        // underscore.
        String fileName = stringBuffer.append(ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "Unknown" : "thread_check_log_" : "shield_log_" : "crash_log_" : "" : "analysis_log_").append(String.valueOf(timestamp)).append(".json").toString();
        fileName.getClass();
        reportInfo.fileName = fileName;
        return reportInfo;
    }

    /**
     * Each top-level key whose value is a JSON object with a non-empty list string adds a
     * Suggestion to the shared set from getSuggestions(). The list is split on commas, keeping
     * empty pieces, so a,,b gives three values. Keys with non-object values are skipped, and the
     * set ignores a Suggestion equal to one already present.
     */
    public static void loadSuggestions(JSONObject jSONObject) {
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            JSONObject entry = jSONObject.optJSONObject(key);
            if (entry != null) {
                String rawList = entry.optString("");
                String value = entry.optString("");
                rawList.getClass();
                if (rawList.length() != 0) {
                    CopyOnWriteArraySet suggestions = suggest.Suggestion.getSuggestions();
                    key.getClass();
                    List values = kotlin.text.StringsKt.split(rawList, new String[]{","}, false, 0);
                    value.getClass();
                    suggestions.add(new suggest.Suggestion(key, value, values));
                }
            }
        }
    }

    /**
     * One entry per module, true for a dark bar; p scales by this length plus the margin.
     */
    public abstract boolean[] toBitArray(String str);

    public abstract void onError(Throwable throwable);

    public abstract void onEvent(kg event);

    /**
     * Default margin, in modules, added to the code length in p; a MARGIN hint overrides it.
     */
    public int getMargin() {
        return 10;
    }

    /**
     * A MARGIN hint replaces getMargin and is read with Integer.parseInt, so a non-numeric hint
     * throws NumberFormatException. Width is at least 200 and height is always 200. Each module
     * becomes multiple columns, where multiple is the width divided by code length plus margin,
     * rounded down, and the bars are centered. Empty contents go to throwIllegalArgumentWith and
     * give null if that returns.
     */
    @Override // com.google.zxing.Writer
    public matrix.BitMatrix p(String contents, int format, EnumMap hints) {
        boolean[] current;
        if (!contents.isEmpty()) {
            int margin = getMargin();
            encoding.EncodeHintType encodeHintType = encoding.EncodeHintType.MARGIN;
            if (hints.containsKey(encodeHintType)) {
                margin = Integer.parseInt(hints.get(encodeHintType).toString());
            }
            boolean[] code = toBitArray(contents);
            // For a 67-module code and margin 10: fullWidth 77, width 200, multiple 2, left (200 -
            // 134) / 2 = 33. For 250 modules, fullWidth 260 becomes the width, with multiple 1 and
            // left 5.
            int fullWidth = code.length + margin;
            int outputWidth = Math.max(200, fullWidth);
            int outputHeight = Math.max(1, 200);
            int multiple = outputWidth / fullWidth;
            matrix.BitMatrix bitMatrix = new matrix.BitMatrix(outputWidth, outputHeight);
            int left = (outputWidth - (code.length * multiple)) / 2;
            int index = 0;
            while (index < code.length) {
                // Only dark modules paint a region spanning every row; light ones just advance
                // left by multiple.
                if (code[index]) {
                    current = code;
                    bitMatrix.setRegion(left, 0, multiple, outputHeight);
                } else {
                    current = code;
                }
                left += multiple;
                index++;
                code = current;
            }
            return bitMatrix;
        }
        MultiSwitchValidator.throwIllegalArgumentWith("Found empty contents");
        return null;
    }

    public AbstractBarcodeWriter() {
    }
}
