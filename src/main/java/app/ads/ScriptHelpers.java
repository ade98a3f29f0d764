package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class ScriptHelpers extends ArgUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static int compareStrings(ArrayList arrayList) {
        return ArgUtils.compare((String) ArgUtils.getArg(arrayList, 0, String.class), (String) ArgUtils.getArg(arrayList, 1, String.class));
    }

    public static boolean isNotEmpty(ArrayList arrayList) {
        return ArgUtils.isNotEmpty((String) ArgUtils.getArg(arrayList, 0, String.class));
    }

    public static String resolveFirst(ArrayList arrayList) {
        String str = (String) ArgUtils.getArg(arrayList, 0, String.class);
        boolean booleanValue = arrayList.size() > 2 ? ((Boolean) ArgUtils.getArg(arrayList, 2, Boolean.class)).booleanValue() : true;
        if (arrayList.get(1) instanceof String) {
            return ArgUtils.resolve(str, (String) ArgUtils.getArg(arrayList, 1, String.class), booleanValue);
        }
        JSONArray array = new JSONArray((Collection) ArgUtils.getArg(arrayList, 1, List.class));
        for (int i = 0; i < array.length(); i++) {
            String match = ArgUtils.resolve(str, array.optString(i), booleanValue);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    // Searches the object given as first argument and returns every match that was found.
    public static ArrayList collectResults(ArrayList arrayList) {
        Object target = ArgUtils.getArg(arrayList, 0, Object.class);
        List list = (List) ArgUtils.getArg(arrayList, 1, List.class);
        int intValue = ((Integer) ArgUtils.getArg(arrayList, 2, Integer.class)).intValue();
        com.ironsource.o2_2 finder = (com.ironsource.o2_2) SessionHolder.getInstance().helper;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0);
        w4.SearchRequest request = new w4.SearchRequest(11);
        ConfigData configData = request.criteria;
        configData.maxIndex = -1;
        configData.minCount = -1;
        configData.maxCount = -1;
        configData.minIndex = -1;
        request.dispatcher = callbackDispatcher;
        request.extra = null;
        configData.targets = list;
        configData.depth = intValue;
        configData.resultType = CallbackDispatcher.class;
        configData.filter = null;
        com.google.android.gms.common.api.internal.a0_2 collector = new com.google.android.gms.common.api.internal.a0_2(request);
        collector.d = true;
        finder.z(target, collector, 0, null);
        return new ArrayList<>(collector.h);
    }

    public static ArrayList splitAll(ArrayList arrayList) {
        String str = (String) ArgUtils.getArg(arrayList, 0, String.class);
        if (arrayList.get(1) instanceof String) {
            return ArgUtils.resolveAll(str, (String) ArgUtils.getArg(arrayList, 1, String.class), false);
        }
        JSONArray array = new JSONArray((Collection) ArgUtils.getArg(arrayList, 1, List.class));
        ArrayList results = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            results.addAll(ArgUtils.resolveAll(str, array.optString(i), false));
        }
        return results;
    }

    // Decodes a Base64 string holding gzip data; only off the main thread.
    public static String decompressGzipBase64(ArrayList arrayList) {
        String str = (String) ArgUtils.getArg(arrayList, 0, String.class);
        if (str != null) {
            Handler handler = ThreadUtils.mainHandler;
            if (Looper.myLooper() != Looper.getMainLooper() && ArgUtils.isNotEmpty(str)) {
                try {
                    byte[] decode = Base64.decode(str, Base64.DEFAULT);
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(decode);
                    GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = gzipStream.read(buffer, 0, 8192);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    gzipStream.close();
                    inputStream.close();
                    return new String(output.toByteArray(), StringFog.decrypt("", ""));
                } catch (Throwable th) {
                    return null;
                }
            }
        }
        return null;
    }

    public ScriptHelpers(int i) {
        super(i);
    }
}
