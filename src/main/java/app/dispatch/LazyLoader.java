/*
 * Produces one lazily computed value per instance, picked by kind and drawn from source or from
 * the shared AdFormatHelper.appContext. The values are an ExchangeTestMode meta-data integer, the
 * Ad Quality SDK version string, the google_app_id string resource, the key–value map read from
 * the bin/Data/boot.config asset, or the universal_request.pb data store file. Kinds 6 to 8 build
 * the messages that kind 5 hands to its logger as further LazyLoader instances. Any exception
 * escaping a branch is rethrown unchanged through sneakyThrow.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.BaseBundle;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.unity3d.ads.core.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import appcontext.AdFormatHelper;
import java.util.LinkedHashMap;
import app.device.AdQualityVersionSource;
import kotlin.io.CloseableKt;
import core.FailureResult;
import kotlin.io.TextStreamsKt;
import androidx.datastore.DataStoreFile;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import yads.yd4;
import yads.zg0;
import yads.zq;

/**
 * Computes a lazily requested value, chosen by kind, from [source].
 */
public final class LazyLoader implements Function0 {
    /**
     * Kinds 0–3 delegate to other classes and 4–10 are computed here. Any other value falls to the
     * data store file branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: Application for 0, the yd4, zg0 or zq instance for 1–3, an
     * AdQualityVersionSource for 5 and the caught error for 6–8. Kinds 4, 9, 10 and the default
     * ignore it.
     */
    public final Object source;

    public LazyLoader(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // One try covers every branch, so checked exceptions such as NameNotFoundException from
        // getApplicationInfo, or asset I/O errors other than FileNotFoundException, reach
        // sneakyThrow.
        try {
            switch (kind) {
                case 0: return yads.y1_2.a((Application) source);
                case 1: return yd4.a((yd4) source);
                case 2: return zg0.a((zg0) source);
                case 3: return zq.a((zq) source);
                case 4: {
                    Context context = AdFormatHelper.appContext;
                    // Stays null when there is no context, no meta-data bundle or no
                    // ExchangeTestMode key.
                    Integer testMode = null;
                    if (context != null) {
                        // Without PackageManager.GET_META_DATA, metaData would always be null.
                        BaseBundle metaData = context.getPackageManager()
                                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        if (metaData != null) {
                            // Clearing metaData when the key is absent skips getInt, so a missing
                            // key yields null rather than the 0 that getInt returns for absent
                            // keys.
                            if (!metaData.containsKey("ExchangeTestMode")) {
                                metaData = null;
                            }
                            if (metaData != null) {
                                testMode = metaData.getInt("ExchangeTestMode");
                            }
                        }
                    }
                    return testMode;
                }
                case 5: {
                    // Read before the try so every catch handler below can log through it.
                    Logger logger = ((AdQualityVersionSource) source).logger;
                    try {
                        // The SDK may throw ClassNotFoundException without declaring it.
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        String sdkVersion = IronSourceAdQuality.getSDKVersion();
                        // A null or whitespace-only version falls through to return null, the same
                        // result as a failure.
                        if (sdkVersion != null && !kotlin.text.StringsKt.isBlank(sdkVersion)) {
                            return sdkVersion;
                        }
                    } catch (NoClassDefFoundError e) {
                        // Each linkage failure is logged through a LazyLoader of kind 6, 7 or 8
                        // that wraps the error, so the message text is built only when that loader
                        // is invoked.
                        logger.b(new LazyLoader(e, 6));
                    } catch (ClassNotFoundException e) {
                        logger.b(new LazyLoader(e, 7));
                    } catch (NoSuchMethodError e) {
                        logger.b(new LazyLoader(e, 8));
                    } catch (Throwable e) {
                        // Any other failure is logged with its exception, and the branch still
                        // returns null.
                        logger.f("Failed to get Ad Quality version", e);
                    }
                    return null;
                }
                // Example: a NoClassDefFoundError with message "X" yields "Ad Quality SDK not
                // available: X". A null message appears as "null".
                case 6: return "Ad Quality SDK not available: " + ((NoClassDefFoundError) source).getMessage();
                case 7: return "Ad Quality SDK not available: " + ((ClassNotFoundException) source).getMessage();
                case 8: return "Ad Quality SDK not available: " + ((NoSuchMethodError) source).getMessage();
                case 9: {
                    Context context = AdFormatHelper.appContext;
                    Object appId = null;
                    if (context != null) {
                        Object value;
                        try {
                            // getIdentifier returns 0 when the package has no string resource with
                            // that name.
                            int identifier = context.getResources()
                                    .getIdentifier("google_app_id", "string", context.getPackageName());
                            Integer resourceId = identifier;
                            // Zero is mapped to null, so getString is never called with an id that
                            // does not exist.
                            if (identifier == 0) {
                                resourceId = null;
                            }
                            if (resourceId != null) {
                                value = context.getString(resourceId.intValue());
                            } else {
                                value = null;
                            }
                        } catch (Throwable e) {
                            // Any failure is wrapped and then discarded by the instanceof check,
                            // so this branch returns null instead of throwing.
                            value = new FailureResult(e);
                        }
                        if (!(value instanceof FailureResult)) {
                            appId = value;
                        }
                    }
                    return appId;
                }
                case 10: {
                    Context context = AdFormatHelper.appContext;
                    if (context != null) {
                        AssetManager assets = context.getAssets();
                        if (assets != null) {
                            try {
                                // A missing asset throws FileNotFoundException, which the outer
                                // catch turns into an empty map.
                                InputStream stream = assets.open("bin/Data/boot.config");
                                Object result;
                                try {
                                    LinkedHashMap map = new LinkedHashMap();
                                    Charset charset = kotlin.text.Charsets.UTF_8;
                                    InputStreamReader reader = new InputStreamReader(stream, charset);
                                    // CommandFunction kind 20 fills the map one line at a time, and
                                    // the buffer size is 8192 characters.
                                    TextStreamsKt.forEachLine(new BufferedReader(reader, 8192), new CommandFunction(map, 20));
                                    // The collected lines are copied into a read-only map before
                                    // the stream is closed.
                                    result = MapsKt.toMap(map);
                                } catch (Throwable e) {
                                    // On a read failure the stream is closed with the error kept
                                    // as the primary exception, then that error is rethrown.
                                    CloseableKt.closeFinally(stream, e);
                                    throw e;
                                }
                                stream.close();
                                return result;
                            } catch (FileNotFoundException e) {
                                // No boot config: fall back to the empty map below.
                            }
                        }
                    }
                    // Reached when there is no context, no AssetManager or no boot.config asset.
                    return MapsKt.emptyMap();
                }
                default: {
                    Context context = AdFormatHelper.appContext;
                    File file;
                    if (context != null) {
                        // Only resolves the path of universal_request.pb under the app's datastore
                        // directory; nothing is created on disk here.
                        file = DataStoreFile.dataStoreFile(context, "universal_request.pb");
                    } else {
                        // Without a context the miss is logged and null is returned, so callers
                        // must handle a null file.
                        LogHelper.log("UniversalRequestDataStore: ApplicationContext not initialized");
                        file = null;
                    }
                    return file;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without wrapping it; sneakyThrow
            // never returns normally, so this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs, whatever thrown
        // is.
        throw (T) thrown;
    }
}
