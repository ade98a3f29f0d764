/*
 * Fetches a configuration from a URL, decrypts it when it arrives wrapped, and hands the result to
 * a ufb64 listener. execute first checks the shared AdapterController's available flag. While that
 * flag is false, the task is wrapped in an ActionTask and parked on the controller's pending list
 * instead of making a request. A 200 response goes through decryptPayload. A non-empty result that
 * the named charset can encode is stored in the loader's Cache with a fetch time, then
 * ConfigFetchResult is posted to the main thread. Some 403/404 cases flip a flag on the
 * ReportSignature and defer to loader.fetchCached; other failures post a null result.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import messages.MessageCatalog;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ufb64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchTask extends BaseTask {
    public final AdLoader loader;
    public final String url;
    public final ReportSignature host;
    public final String key;
    public final ufb64 listener;

    public ConfigFetchTask(AdLoader adLoader, String url, ReportSignature host, String key, ufb64 listener) {
        this.loader = adLoader;
        this.url = url;
        this.host = host;
        this.key = key;
        this.listener = listener;
    }

    /**
     * Returns payload unchanged when its data field is missing or empty. Otherwise it returns that
     * field's plaintext, or an empty string if decryption or decoding fails; malformed JSON throws
     * JSONException to the caller.
     */
    public static String decryptPayload(String payload) throws JSONException {
        JSONObject json = new JSONObject(payload);
        String data = json.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(data)) {
            return payload;
        }
        String iv = json.optString(StringFog.decrypt("", ""));
        String saltHex = json.optString(StringFog.decrypt("", ""));
        // If the static AdLoader.configPassword is null, toCharArray throws inside the inner try;
        // the error is logged and the method returns an empty string.
        String passphrase = AdLoader.configPassword;
        String tag = Constants2.label;
        byte[] decrypted = null;
        InputStream cipherStream = null;
        try {
            byte[] dataBytes = Base64.decode(data.getBytes(), 0);
            // The first 16 decoded bytes are skipped and only the rest is fed to the cipher, while
            // the IV comes from its own hex field.
            byte[] key = Arrays.copyOfRange(dataBytes, 16, dataBytes.length);
            try {
                // IV and salt arrive as hex strings
                int ivLength = iv.length();
                // Each pair of hex digits becomes one byte, with the high digit shifted left by 4:
                // "a3" gives 10<<4 = 160 plus 3 = 163, stored as (byte) -93. An odd-length string
                // reads past its end and lands in the catch below.
                byte[] iv2 = new byte[ivLength / 2];
                for (int i = 0; i < ivLength; i += 2) {
                    int high = Character.digit(iv.charAt(i), 16) << 4;
                    iv2[i / 2] = (byte) (Character.digit(iv.charAt(i + 1), 16) + high);
                }
                int saltLength = saltHex.length();
                byte[] salt = new byte[saltLength / 2];
                for (int i = 0; i < saltLength; i += 2) {
                    int high = Character.digit(saltHex.charAt(i), 16) << 4;
                    salt[i / 2] = (byte) (Character.digit(saltHex.charAt(i + 1), 16) + high);
                }
                Cipher cipher = Cipher.getInstance(StringFog.decrypt("", ""));
                int iterationCount = 1;
                int keyLength = 256;
                SecretKey secretKey = SecretKeyFactory.getInstance(StringFog.decrypt("", ""), StringFog.decrypt("", "")).generateSecret(new PBEKeySpec(passphrase.toCharArray(), salt, iterationCount, keyLength));
                // Mode 2 is Cipher.DECRYPT_MODE. Only the first getBlockSize() bytes of the parsed
                // IV are used, so a shorter IV throws and is caught below.
                cipher.init(2, secretKey, new IvParameterSpec(iv2, 0, cipher.getBlockSize()));
                cipherStream = new CipherInputStream(new ByteArrayInputStream(key), cipher);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] outputBytes = new byte[8192];
                // Reads the plaintext in 8192-byte chunks until read returns -1, collecting the
                // whole payload in memory.
                for (int nRead = cipherStream.read(outputBytes); nRead > -1; nRead = cipherStream.read(outputBytes)) {
                    output.write(outputBytes, 0, nRead);
                }
                decrypted = output.toByteArray();
            } catch (Throwable th) {
                // Decryption failures are only logged; decrypted stays null, so the method returns
                // an empty string further down.
                ArgUtils.logError(tag, StringFog.decrypt("", ""), th, false);
            } finally {
                // Closing is attempted even after a failure, and an error while closing is ignored
                // so it cannot replace the outcome.
                if (cipherStream != null) {
                    try {
                        cipherStream.close();
                    } catch (Throwable th2) {
                    }
                }
            }
        } catch (Throwable th5) {
            // Catches failures outside the inner try, such as invalid Base64, or decoded data
            // shorter than 16 bytes, where copyOfRange throws.
            ArgUtils.logError(tag, StringFog.decrypt("", ""), th5, false);
        }
        if (decrypted == null) {
            return "";
        }
        try {
            if (decrypted.length >= 2) {
                // The first two bytes are combined little-endian: bytes 0x1F and 0x8B give 31 |
                // 35584 = 35615, the only value that triggers ArgUtils.gunzip; any other plaintext
                // is used as is.
                int magic = (decrypted[0] & 255) | ((decrypted[1] << 8) & 65280);
                if (magic == 35615) {
                    decrypted = ArgUtils.gunzip(decrypted);
                }
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (IOException e2) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e2, false);
            return "";
        }
    }

    @Override
    public final void execute() {
        String label = this.url;
        ReportSignature request = this.host;
        String key = this.key;
        ufb64 callback = this.listener;
        // The available flag is read under the controller's lock, the same lock enqueue holds when
        // adding to pending.
        AdapterController controller = this.loader.listener.store;
        boolean connectionAvailable;
        synchronized (controller) {
            connectionAvailable = controller.available;
        }
        if (!connectionAvailable) {
            enqueue(request, callback);
            return;
        }
        try {
            com.google.android.gms.measurement.internal.m_2 response = HttpClient.fetchUrl(label);
            if (response == null || ((com.google.android.gms.internal.games_v2.y_2) response.c).e != 200) {
                boolean moved4xx = false;
                if (response != null) {
                    int code = ((com.google.android.gms.internal.games_v2.y_2) response.c).e;
                    // Only 403 and 404 can reach the cache fallbacks below; any other status, or a
                    // null response, goes to the logging branch.
                    moved4xx = code == 403 || code == 404;
                }
                // Availability is checked again after a failed request, so an outage that began
                // during the request queues the task instead of reporting failure.
                if (!this.loader.listener.store.available) {
                    enqueue(request, callback);
                    return;
                }
                // A 403/404 on a URL containing this marker sets enabled to false on the request
                // and serves the cached copy through the loader.
                if (moved4xx && label.contains(StringFog.decrypt("", ""))) {
                    request.enabled = false;
                    this.loader.fetchCached(request, callback);
                    return;
                } else if (moved4xx && label.endsWith(StringFog.decrypt("", ""))) {
                    request.active = false;
                    this.loader.fetchCached(request, callback);
                    return;
                } else {
                    // Logs -1 as the status when response is null.
                    ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + label + StringFog.decrypt("", "") + (response != null ? ((com.google.android.gms.internal.games_v2.y_2) response.c).e : -1), null, false);
                    ThreadUtils.postToMain(new ConfigFetchResult(callback, null));
                    return;
                }
            }
            String decryptPayload = decryptPayload(response.a);
            // A payload the named charset cannot encode is rejected with a null result. An empty
            // payload, which is what decryptPayload returns on failure, is rejected below.
            if (Charset.forName(StringFog.decrypt("", "")).newEncoder().canEncode(decryptPayload)) {
                if (!TextUtils.isEmpty(decryptPayload)) {
                    Cache cache = this.loader.storage;
                    // Stores the payload under key and the current epoch milliseconds under key
                    // plus a fixed suffix.
                    cache.put(key, decryptPayload);
                    String nextStartTime = key + StringFog.decrypt("", "");
                    cache.put(nextStartTime, Long.toString(Calendar.getInstance().getTimeInMillis()));
                    ThreadUtils.postToMain(new ConfigFetchResult(callback, decryptPayload));
                    return;
                }
                ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + label, null, false);
                ThreadUtils.postToMain(new ConfigFetchResult(callback, null));
                return;
            }
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + label + StringFog.decrypt("", ""), null, false);
            ThreadUtils.postToMain(new ConfigFetchResult(callback, null));
        } catch (Exception e) {
            // Any exception, including a JSONException from decryptPayload, queues the task if the
            // controller became unavailable; otherwise a null result is posted.
            if (!this.loader.listener.store.available) {
                enqueue(request, callback);
            } else {
                ArgUtils.logError(StringFog.decrypt("", ""), MessageCatalog.format("bWbOsCvZu9ZcYNWxPtmu1kV7yLp5qqjBQXrb/z+Ls94I\n", "KBS831n53LM=\n", label), e, false);
                ThreadUtils.postToMain(new ConfigFetchResult(callback, null));
            }
        }
    }

    /**
     * Wraps this task, the request and the listener in an ActionTask (last argument 0) and adds it
     * to the controller's pending list under its lock; nothing here runs it.
     */
    public final void enqueue(ReportSignature request, ufb64 listener) {
        AdapterController controller = this.loader.listener.store;
        ActionTask configFetchTask = new ActionTask(this, request, listener, 0);
        synchronized (controller) {
            controller.pending.add(configFetchTask);
        }
    }
}
