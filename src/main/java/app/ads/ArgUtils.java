package app.ads;

import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * The SDK's shared helper (its callers also name it {@code HexUtils} and {@code z}): typed access to script
 * arguments, message building around hidden texts, logging of failures, version comparison, and byte codecs.
 */
public class ArgUtils implements u725 {

    /**
     * getBytes uses the platform default charset, so for non-ASCII text the bytes depend on it.
     */
    public static final byte[] KEY_BYTES = StringFog.decrypt("", "").getBytes();
    public static final byte[] secretBytes = StringFog.decrypt("", "").getBytes();

    /** What a subclass instance stands for, where the helper is also a base class. */
    public final int kind;

    public ArgUtils() {
        this(0);
    }

    public ArgUtils(int kind) {
        this.kind = kind;
    }

    // ---- script arguments

    public static Object getArg(ArrayList args, int index, Class type) {
        // A null list, a negative index or an index past the end gives null rather than throwing;
        // so does a stored null.
        if (args == null || index < 0 || index >= args.size()) {
            return null;
        }
        Object value = args.get(index);
        // A script number may arrive as a different Number class, so it is converted to the
        // requested boxed type. The conversions narrow: a Double 3.7 asked for as Integer gives 3,
        // and a Long 4294967297 gives 1. Short, Byte and other types get no conversion and fall
        // through to the check below.
        if (value instanceof Number && type != Object.class && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return number.intValue();
            } else if (type == Long.class) {
                return number.longValue();
            } else if (type == Double.class) {
                return number.doubleValue();
            } else if (type == Float.class) {
                return number.floatValue();
            }
        }
        // Any other mismatch throws ClassCastException naming both classes, for example
        // java.lang.String -> java.lang.Integer.
        if (value != null && !type.isInstance(value)) {
            throw new ClassCastException(value.getClass().getName() + " -> " + type.getName());
        }
        return value;
    }

    /**
     * This and the five methods after it are aliases of getArg with the same rules.
     */
    public static Object argAt(ArrayList args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getArgument(ArrayList args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getAs(ArrayList args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getTyped(ArrayList args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getElement(ArrayList args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object cast(ArrayList args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static boolean hasArg(ArrayList args, int index, Class type) {
        // Unlike getArg, this does no number conversion: a Long stored at the index is not an
        // Integer here. A stored null gives false.
        return args != null && index >= 0 && index < args.size() && type.isInstance(args.get(index));
    }

    public static List argsFrom(int start, ArrayList args) {
        // A null list or a start past the end gives an empty list. A negative start throws from
        // subList. For five arguments and start 2, the result holds arguments 2, 3 and 4 as a new
        // list, so changes to it do not reach args.
        if (args == null || start >= args.size()) {
            return new ArrayList();
        }
        return new ArrayList(args.subList(start, args.size()));
    }

    /** The script arguments from index start on (the names the script functions use). */
    public static List subArgs(int start, ArrayList args) {
        // subArgs and sliceFrom are aliases of argsFrom.
        return argsFrom(start, args);
    }

    public static List sliceFrom(int start, ArrayList args) {
        return argsFrom(start, args);
    }

    // ---- messages around a hidden text

    public static String append(String data, String key, Object value, StringBuilder builder) {
        // The decrypted text comes first, then the value as String.valueOf would print it, so null
        // appends null. The builder is changed in place, and the whole accumulated text is
        // returned, not just this part.
        return builder.append(StringFog.decrypt(data, key)).append(value).toString();
    }

    /**
     * This and every following method with the order data, key, value, builder is an alias of
     * append.
     */
    public static String appendAndBuild(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendDecoded(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendDecrypted(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendEncoded(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendKeyed(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendLabel(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendLastPart(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendPart(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendParts(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendPrefix(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendText(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendWith(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String appendWithDecrypted(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String buildMessage(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String buildText(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String buildWithDecoded(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String buildWithDecrypted(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String concatEncoded(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String joinDecrypted(String data, String key, Object value, StringBuilder builder) {
        return append(data, key, value, builder);
    }

    public static String finish(StringBuilder builder, String data, String key) {
        // Ends a message: only the decrypted text is appended, and everything the builder holds is
        // returned.
        return builder.append(StringFog.decrypt(data, key)).toString();
    }

    public static String appendDecoded(StringBuilder builder, String data, String key) {
        // This and every following method with the builder first is an alias of finish.
        return finish(builder, data, key);
    }

    public static String appendDecrypted(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String appendDecryptedAndBuild(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String appendEncodedAndBuild(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String buildDecrypted(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String buildMessage(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String buildString(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String buildWith(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String buildWithDecrypted(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String builderToString(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String complete(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String finishDecrypted(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String finishEncoded(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String finishParts(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String finishWith(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String finishWithDecoded(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String finishWithDecrypted(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String formatMessage(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String formatValue(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String wrap(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    public static String wrapString(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }

    // ---- logging of failures

    private static void write(String tag, String message, Throwable error) {
        // String.valueOf turns a null tag or message into the text null, so Log.e never gets a
        // null.
        Log.e(String.valueOf(tag), String.valueOf(message), error);
    }

    public static void log(String tag, String message, Throwable error, boolean report, boolean always, boolean print) {
        // The report, always and print flags are accepted but change nothing: every logging
        // variant writes one error line.
        write(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error, boolean report) {
        write(tag, message, error);
    }

    public static void logErrorEvent(String tag, String message, Throwable error, boolean report, boolean always,
                                     boolean print) {
        write(tag, message, error);
    }

    public static void logException(String tag, String message, Throwable error, boolean report) {
        write(tag, message, error);
    }

    public static void logException(String tag, String message, Throwable error, boolean report, boolean always,
                                    boolean print) {
        write(tag, message, error);
    }

    public static void logMessage(String tag, String message, Throwable error, boolean report) {
        write(tag, message, error);
    }

    public static void logMessage(String tag, String message, Throwable error, boolean report, boolean always,
                                  boolean print) {
        write(tag, message, error);
    }

    public static void logThrowable(String tag, String message, Throwable error, boolean report) {
        write(tag, message, error);
    }

    public static void logWithContext(String tag, String message, String errorId, Throwable error, Object request,
                                      JSONObject extra, boolean report, boolean always, boolean print) {
        // When extra is present it follows the message on a new line. errorId and request are not
        // written.
        write(tag, extra == null ? message : message + '\n' + extra, error);
    }

    public static void report(String tag, String message, Throwable error, boolean report, boolean always,
                              boolean print) {
        write(tag, message, error);
    }

    public static void reportError(String tag, String message, Throwable error, boolean report) {
        write(tag, message, error);
    }

    public static void reportError(String tag, String message, Throwable error, boolean report, boolean always,
                                   boolean print) {
        write(tag, message, error);
    }

    public static void reportError(String tag, String message, String errorId, Throwable error, Object request,
                                   JSONObject extra, boolean report, boolean always, boolean print) {
        // This variant appends the request on its own line instead of extra. errorId and extra are
        // not written.
        write(tag, request == null ? message : message + '\n' + request, error);
    }

    public static void reportException(String tag, String message, Throwable error, boolean report, boolean always,
                                       boolean print) {
        write(tag, message, error);
    }

    public static void reportFailure(String tag, String message, Throwable error, boolean report, boolean always,
                                     boolean print) {
        write(tag, message, error);
    }

    public static void scheduleWithExecutor(String tag, String message, Throwable error, boolean report,
                                            boolean always, boolean print) {
        write(tag, message, error);
    }

    public static void reportBridgeEvent(String first, String second, String third, String fourth) {
        // Written at info level with the three parts joined by single spaces; null parts appear as
        // null.
        Log.i(String.valueOf(first), second + ' ' + third + ' ' + fourth);
    }

    // ---- strings and versions

    public static boolean isNotEmpty(String value) {
        // Null and the empty string count as empty; whitespace-only text does not.
        return value != null && !value.isEmpty();
    }

    public static boolean isLengthValid(int max, String value) {
        // Null is never valid. Length counts UTF-16 units, so with max 5 the text hello passes and
        // hello! does not.
        return value != null && value.length() <= max;
    }

    public static String normalize(String value) {
        return value == null ? null : value.trim();
    }

    /** Compares dotted version strings part by part as numbers; a missing part counts as 0. */
    public static int compareVersions(String left, String right) {
        // split takes a regular expression, hence the escaped dot. Trailing empty parts are
        // dropped, so 1.2. reads as 1.2. A null version throws NullPointerException.
        String[] a = left.split("\\.");
        String[] b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // The shorter version is padded with zeros, and parts compare as numbers. So 1.2
            // equals 1.2.0, and 1.10 is greater than 1.9.
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                // Only the sign is returned: -1, 0 or 1, whatever the size of the difference.
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        try {
            // Text that is not an integer counts as 0, including values past the int range. So
            // 1.2-beta compares as 1.0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int compare(String left, String right) {
        return compareVersions(left, right);
    }

    public static int compareStrings(String left, String right) {
        return compareVersions(left, right);
    }

    /** The first match of the pattern in the text (its first group where it has one), or null. */
    public static String resolve(String text, String regex, boolean caseSensitive) {
        // The pattern is compiled on every call, and an invalid one throws PatternSyntaxException.
        // The case flag is named the opposite way round: true means case-sensitive.
        Matcher matcher = Pattern.compile(regex, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE).matcher(text);
        if (!matcher.find()) {
            return null;
        }
        // With groups, only group 1 is returned, which is null if that group took no part in the
        // match.
        return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
    }

    /** Every match of the pattern in the text (their first groups where it has one). */
    public static ArrayList resolveAll(String text, String regex, boolean caseSensitive) {
        ArrayList results = new ArrayList();
        Matcher matcher = Pattern.compile(regex, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE).matcher(text);
        while (matcher.find()) {
            // Each search starts after the previous match, so matches never overlap. A group 1
            // that took no part adds null to the list.
            results.add(matcher.groupCount() > 0 ? matcher.group(1) : matcher.group());
        }
        return results;
    }

    /** Files the providers under the key and hands back the key of the next group. */
    public static String register(Object[] providers, Map map, String key, String data, String nextKey) {
        // Arrays.asList gives a fixed-size list backed by the providers array. Later writes to the
        // array show through, and add or remove throw.
        map.put(key, Arrays.asList(providers));
        // The returned key depends only on data and nextKey, not on the providers filed.
        return StringFog.decrypt(data, nextKey);
    }

    // ---- bytes

    public static byte[] gunzip(byte[] data) throws IOException {
        // Data without a valid gzip header throws IOException here, before anything is read.
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Reads 4096 bytes at a time until read signals the end of the stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    public static String encode(byte[] data) {
        // NO_WRAP keeps the output on one line; both encoders give the same result.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeBytes(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String toHex(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Shifting and then masking with 15 keeps negative bytes right: 0xAB (-85) gives a
            // then b. The digits are lowercase, unlike AppIdentity's uppercase.
            builder.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return builder.toString();
    }

    /** The bytes that hex text stands for; other text throws {@link DecodeException}. */
    public static byte[] toBytes(String hex) {
        // Odd-length text fails before any conversion: abc throws. A null string throws
        // NullPointerException instead.
        if (hex.length() % 2 != 0) {
            throw new DecodeException(hex);
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            // Both cases are accepted, so 0A and 0a give the same byte.
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new DecodeException(hex);
            }
            // For example, 7f gives high 7 and low 15, that is 0x7F.
            data[i] = (byte) (high << 4 | low);
        }
        return data;
    }

    // ---- event hooks of the u725 adapters (kind 4: activity events, kind 5: web-view ad events, kind 16: web-view
    // callbacks); a subclass overrides those it handles, the others do nothing

    /** u725.d: kind 4 {@link #onKeyEvent}, kind 5 {@link #onAdPaused}, kind 16 {@link #onResume}. */
    public void d(JSONObject data, View view, Object adSession) {
        // The third argument's type depends on kind: an Activity for 4 and 16, a View for 5. Kinds
        // 5 and 16 also need the view to be a WebView. A mismatch throws ClassCastException.
        if (kind == 4) {
            onKeyEvent(data, view, (Activity) adSession);
        } else if (kind == 5) {
            onAdPaused(data, (WebView) view, (View) adSession);
        } else if (kind == 16) {
            onResume(data, (WebView) view, (Activity) adSession);
        }
    }

    /** u725.e: kind 4 {@link #onKeyDown}, kind 5 {@link #onAdPrepared}, kind 16 {@link #onDismiss}. */
    public void e(JSONObject data, View view, Object adSession) {
        if (kind == 4) {
            onKeyDown(data, view, (Activity) adSession);
        } else if (kind == 5) {
            onAdPrepared(data, (WebView) view, (View) adSession);
        } else if (kind == 16) {
            onDismiss(data, (WebView) view, (Activity) adSession);
        }
    }

    /** u725.g: kind 4 {@link #onWebViewEvent}, kind 5 {@link #onAdStarted}, kind 16 {@link #onPause}. */
    public void g(JSONObject data, WebView view, Object adSession) {
        // g already takes a WebView, so only the third argument is cast.
        if (kind == 4) {
            onWebViewEvent(data, view, (Activity) adSession);
        } else if (kind == 5) {
            onAdStarted(data, view, (View) adSession);
        } else if (kind == 16) {
            onPause(data, view, (Activity) adSession);
        }
    }

    /** u725.h: kind 4 {@link #onKeyUp}, kind 5 {@link #onAdShown}, kind 16 {@link #onShow}. */
    public void h(JSONObject data, View view, Object adSession) {
        if (kind == 4) {
            onKeyUp(data, view, (Activity) adSession);
        } else if (kind == 5) {
            onAdShown(data, (WebView) view, (View) adSession);
        } else if (kind == 16) {
            onShow(data, (WebView) view, (Activity) adSession);
        }
    }

    /** u725.j: kind 4 {@link #onInvokeJs}, kind 5 {@link #onAdCompleted}, kind 16 {@link #onClickWithResult}. */
    public void j(JSONObject data, WebView view, Q0 event, Object adSession) {
        if (kind == 4) {
            // j passes the event through uncast; only the last argument is cast, by the same kind
            // rule as d.
            onInvokeJs(data, view, event, (Activity) adSession);
        } else if (kind == 5) {
            onAdCompleted(data, view, event, (View) adSession);
        } else if (kind == 16) {
            onClickWithResult(data, view, event, (Activity) adSession);
        }
    }

    /** u725.o: kind 4 {@link #onViewKey}, kind 5 {@link #onAdClicked}, kind 16 {@link #onEventWithResult}. */
    public void o(JSONObject data, View view, Q0 event, Object adSession) {
        if (kind == 4) {
            // For kinds 5 and 16 the view must be a WebView; the last argument follows the kind
            // rule of d.
            onViewKey(data, view, event, (Activity) adSession);
        } else if (kind == 5) {
            onAdClicked(data, (WebView) view, event, (View) adSession);
        } else if (kind == 16) {
            onEventWithResult(data, (WebView) view, event, (Activity) adSession);
        }
    }

    /** u725.q: kind 4 {@link #onViewClick}, kind 5 {@link #onAdResumed}, kind 16 {@link #onClose}. */
    public void q(JSONObject data, View view, Object adSession) {
        if (kind == 4) {
            onViewClick(data, view, (Activity) adSession);
        } else if (kind == 5) {
            onAdResumed(data, (WebView) view, (View) adSession);
        } else if (kind == 16) {
            onClose(data, (WebView) view, (Activity) adSession);
        }
    }

    /**
     * These hooks are empty by default; a subclass overrides the ones its kind needs.
     */
    public void onAdPaused(JSONObject data, WebView webView, View view) {
    }

    public void onAdPrepared(JSONObject data, WebView webView, View view) {
    }

    public void onAdResumed(JSONObject data, WebView webView, View view) {
    }

    public void onAdShown(JSONObject data, WebView webView, View view) {
    }

    public void onAdStarted(JSONObject data, WebView webView, View view) {
    }

    public void reportWebViewAction(JSONObject data, WebView webView, View view) {
    }

    public void reportWebViewChange(JSONObject data, WebView webView, View view) {
    }

    public void reportWebViewEvent(JSONObject data, WebView webView, View view) {
    }

    public void reportWebViewSignal(JSONObject data, WebView webView, View view) {
    }

    public void reportWebViewState(JSONObject data, WebView webView, View view) {
    }

    public void onAdClicked(JSONObject data, WebView webView, Q0 event, View view) {
    }

    public void onAdCompleted(JSONObject data, WebView webView, Q0 event, View view) {
    }

    public void reportQualityAction(JSONObject data, WebView webView, Q0 event, View view) {
    }

    public void reportQualityEvent(JSONObject data, WebView webView, Q0 event, View view) {
    }

    public void reportQualityActionWithObject(JSONObject data, WebView webView, Q0 event, Object adSession) {
    }

    public void reportQualityEventWithObjects(JSONObject data, View view, Q0 event, Object adSession) {
    }

    public void onClose(JSONObject data, WebView webView, Activity activity) {
    }

    public void onDismiss(JSONObject data, WebView webView, Activity activity) {
    }

    public void onExpire(JSONObject data, WebView webView, Activity activity) {
    }

    public void onLoad(JSONObject data, WebView webView, Activity activity) {
    }

    public void onPause(JSONObject data, WebView webView, Activity activity) {
    }

    public void onResume(JSONObject data, WebView webView, Activity activity) {
    }

    public void onShow(JSONObject data, WebView webView, Activity activity) {
    }

    public void onWebViewEvent(JSONObject data, WebView webView, Activity activity) {
    }

    public void onKeyDown(JSONObject data, View view, Activity activity) {
    }

    public void onKeyEvent(JSONObject data, View view, Activity activity) {
    }

    public void onKeyUp(JSONObject data, View view, Activity activity) {
    }

    public void onViewClick(JSONObject data, View view, Activity activity) {
    }

    public void onClick(JSONObject data, WebView webView, Object event, Activity activity) {
    }

    public void onClickWithResult(JSONObject data, WebView webView, Object event, Activity activity) {
    }

    public void onEventWithResult(JSONObject data, WebView webView, Object event, Activity activity) {
    }

    public void onShow(JSONObject data, WebView webView, Object event, Activity activity) {
    }

    public void onInvokeJs(JSONObject data, WebView webView, Q0 event, Activity activity) {
    }

    public void onViewKey(JSONObject data, View view, Q0 event, Activity activity) {
    }

    public void onError(JSONObject data, WebView webView, Q0 event, Object adSession) {
    }

    public void onResume(JSONObject data, View view, Q0 event, Object adSession) {
    }

    /** u725.n: kind 4 {@link #onBridgeEvent}, kind 5 {@link #onAdRendered}, kind 16 {@link #onError}. */
    public void n(JSONObject data, View view, JsBridgeListener bridge, Object adSession) {
        if (kind == 4) {
            // The bridge listener passes through uncast. The view must be a WebView for kinds 5
            // and 16, and the last argument follows the kind rule of d.
            onBridgeEvent(data, view, bridge, (Activity) adSession);
        } else if (kind == 5) {
            onAdRendered(data, (WebView) view, bridge, (View) adSession);
        } else if (kind == 16) {
            onError(data, (WebView) view, bridge, (Activity) adSession);
        }
    }

    public void onBridgeEvent(JSONObject data, View view, JsBridgeListener bridge, Activity activity) {
    }

    public void onAdRendered(JSONObject data, WebView webView, JsBridgeListener bridge, View view) {
    }

    public void onError(JSONObject data, WebView webView, JsBridgeListener bridge, Activity activity) {
    }

    public void onReward(JSONObject data, View view, JsBridgeListener bridge, Object adSession) {
    }

    public void onStart(JSONObject data, WebView webView, JsBridgeListener bridge, Activity activity) {
    }

    public void reportBridgeEvent(JSONObject data, WebView webView, JsBridgeListener bridge, View view) {
    }

    public void reportBridgeEventWithObjects(JSONObject data, View view, JsBridgeListener bridge, Object adSession) {
    }
}
