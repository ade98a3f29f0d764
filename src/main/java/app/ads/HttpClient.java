package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import app.ads.SdkBootstrap;
import app.bridge.EncodedResult;
import com.google.android.gms.measurement.internal.m_2;
import messages.MessageCatalog;
import reporting.ErrorReporter;

public abstract class HttpClient {

    public static final String TAG = StringFog.decrypt("","");

    public static EncodedResult sendEncryptedPayload(HttpURLConnection httpURLConnection, JSONObject jSONObject, String url, LaunchTask launchTask, Context context) throws UnsupportedEncodingException {
        if (launchTask == null || context == null) {
            String decrypted = StringFog.decrypt("","");
            String tag = TAG;
            SdkLogger.logErrorDetailed(tag, tag, MessageCatalog.format("GwniVnOC9682C/5BbIL3uD0Z+V1vgvvqNgf4GG+Tua4xBusYdYLt6g==\n", "WGiMOBz218o=\n", decrypted), null, null, true);
            return null;
        }
        String apiKey = !TextUtils.isEmpty(launchTask.appKey) ? launchTask.appKey : launchTask.fallbackKey;
        if (apiKey == null || apiKey.trim().isEmpty()) {
            String decrypted2 = StringFog.decrypt("","");
            String tag = TAG;
            SdkLogger.logErrorDetailed(tag, tag, MessageCatalog.format("GwniVnOC9682C/5BbIL3uD0Z+V1vgvvqNgf4GG+Tua4xBusYdYLt6g==\n", "WGiMOBz218o=\n", decrypted2), null, null, true);
            return null;
        }
        String endpointPath = null;
        if (!url.isEmpty()) {
            try {
                String path = new URL(url).getPath();
                if (path != null && !path.isEmpty()) {
                    String pathSegment = path.replaceFirst(StringFog.decrypt("",""), "");
                    int lastIndexOf = pathSegment.lastIndexOf('/');
                    if (lastIndexOf >= 0) {
                        pathSegment = pathSegment.substring(lastIndexOf + 1);
                    }
                    endpointPath = pathSegment.isEmpty() ? null : pathSegment;
                }
            } catch (MalformedURLException unused) {
            }
        }
        if (endpointPath == null) {
            return null;
        }
        EncryptionProvider signalManager = SdkBootstrap.INSTANCE.sdk;
        if (signalManager == null) {
            return null;
        }
        String requestId = UUID.randomUUID().toString();
        byte[] bytes = signPayload(jSONObject).getBytes(StringFog.decrypt("",""));
        androidx.core.provider.j_2 token = signalManager.tokenProvider;
        PayloadFetcher fetcher = signalManager.fetcher;
        fetcher.getClass();
        byte[] sharedSecret;
        byte[] payload;
        try {
            byte[] secret = fetcher.secretSource.getCopiedBytes();
            ByteArrayPair keyPair = fetcher.keyUtils.generateKeyPair();
            EcdhKeyUtils keyUtils = fetcher.keyUtils;
            byte[] nonce = new byte[12];
            keyUtils.random.nextBytes(nonce);
            long currentTimeMillis = System.currentTimeMillis();
            byte[] body = bytes;
            if (body.length != 0) {
                int length = body.length;
                ByteArrayOutputStream copy = new ByteArrayOutputStream(length);
                try (GZIPOutputStream compressed = new GZIPOutputStream(copy)) {
                    compressed.write(body);
                    compressed.finish();
                }
                body = copy.toByteArray();
            }
            byte[] payloadBytes = body;
            sharedSecret = EcdhKeyUtils.computeSharedSecret(keyPair.firstBytes, secret);
            byte[] info = EcdhKeyUtils.infoBytes;
            // Derivation info: the shared prefix followed by the bytes 0, 1, 2
            byte[] infoWithSuffix = new byte[info.length + 3];
            System.arraycopy(info, 0, infoWithSuffix, 0, info.length);
            infoWithSuffix[info.length] = 0;
            infoWithSuffix[info.length + 1] = 1;
            infoWithSuffix[info.length + 2] = 2;
            byte[] key = EcdhKeyUtils.hkdfExpand(sharedSecret, nonce, infoWithSuffix);
            byte[] header = fetcher.buildHeader(endpointPath, requestId, currentTimeMillis, token);
            ByteArrayWrapper encrypted = EcdhKeyUtils.encryptAesGcm(key, nonce, payloadBytes, header);
            payload = PayloadFetcher.buildPayload(currentTimeMillis, nonce, keyPair.secondBytes, header, encrypted.bytes);
        } catch (Exception error) {
            ErrorReporter.report(StringFog.decrypt("",""), error);
            return null;
        }
        signalManager.crypto.getClass();
        long currentTimeMillis2 = System.currentTimeMillis();
        KeyedPayload entry = new KeyedPayload(requestId, currentTimeMillis2, sharedSecret);
        androidx.recyclerview.widget.i_2 cache = signalManager.payloadCache;
        cache.getClass();
        long currentTimeMillis3 = System.currentTimeMillis();
        // Drop entries older than the cache's maximum age before adding the new one
        Iterator it = cache.e.entrySet().iterator();
        while (it.hasNext()) {
            if (currentTimeMillis3 - ((KeyedPayload) ((Map.Entry) it.next()).getValue()).timestamp > cache.d) {
                it.remove();
            }
        }
        cache.e.put(entry.key, entry);
        httpURLConnection.setRequestProperty(StringFog.decrypt("",""), StringFog.decrypt("",""));
        httpURLConnection.setRequestProperty(StringFog.decrypt("",""), StringFog.decrypt("",""));
        httpURLConnection.setRequestProperty(StringFog.decrypt("",""), StringFog.decrypt("",""));
        httpURLConnection.setDoOutput(true);
        return new EncodedResult(22, payload, requestId);
    }

    public static m_2 postEvent(JSONObject jSONObject, String url, LaunchTask launchTask, Context context, boolean disableCompression) {
        try {
            HttpURLConnection httpURLConnection = openConnection(url);
            byte[] body = null;
            String requestId = null;

            if (disableCompression) {
                try {
                    EncodedResult encodeResult = sendEncryptedPayload(httpURLConnection, jSONObject, url, launchTask, context);
                    if (encodeResult != null) {
                        requestId = (String) encodeResult.requestId;
                        body = (byte[]) encodeResult.body;
                    }
                } catch (Exception encodeEx) {
                    SdkLogger.logVerbose(TAG, TAG,
                            StringFog.decrypt("",
                                    "") + encodeEx.getMessage(), false);
                    requestId = null;
                    body = null;
                }
            }
            if (body == null) {
                body = compressPayload(httpURLConnection, jSONObject);
            }

            byte[] payload = body;

            long startTime = SystemClock.elapsedRealtime();
            httpURLConnection.connect();

            try (DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream())) {
                dataOutputStream.write(payload);
                dataOutputStream.flush();
            }

            String response = readResponse(httpURLConnection, requestId);
            int statusCode = httpURLConnection.getResponseCode();
            String message = httpURLConnection.getResponseMessage();

            if (statusCode >= 400) {
                httpURLConnection.disconnect();
            }

            return new m_2(response, statusCode,
                    SystemClock.elapsedRealtime() - startTime, message);

        } catch (Throwable throwable) {
            SdkLogger.logErrorDetailed(TAG, TAG,
                    StringFog.decrypt("", "")
                            + throwable.getLocalizedMessage(), throwable, null, false);
            return null;
        }
    }

    public static String readResponse(HttpURLConnection httpURLConnection, String requestId) {
        if (requestId != null) {
            EncryptionProvider signalManager = SdkBootstrap.INSTANCE.sdk;
            if (signalManager == null) {
                SdkLogger.logErrorAlways(TAG, StringFog.decrypt("","") + requestId);
                return null;
            }
            try {
                if (httpURLConnection.getResponseCode() == 200) {
                    String decoded = readDecodedResponse(httpURLConnection, requestId, signalManager);
                    if (decoded == null) {
                        SdkLogger.logErrorAlways(TAG, StringFog.decrypt("",""));
                        return null;
                    }
                    return decoded;
                }
            } catch (IOException iOException) {
                SdkLogger.logVerbose(TAG, TAG,
                        StringFog.decrypt("", "") + iOException.getMessage(), false);
            }
        }

        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        String result = null;
        try {
            inputStream = httpURLConnection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) break;
                if (buffer.length() > 0) {
                    buffer.append('\r');
                }
                buffer.append(line);
            }
            result = buffer.toString();
        } catch (Throwable error) {
            SdkLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("",""), error, null, false);
        } finally {
            closeQuietly(inputStream);
            closeQuietly(bufferedReader);
        }
        return result;
    }

    public static String readDecodedResponse(HttpURLConnection httpURLConnection, String requestId, EncryptionProvider signalManager) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = httpURLConnection.getInputStream();
            int contentLength = httpURLConnection.getContentLength();
            if (contentLength <= 0) {
                contentLength = 65536;
            }
            byteArrayOutputStream = new ByteArrayOutputStream(contentLength);
            byte[] buffer = new byte[65536];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] decryptPayload = signalManager.decryptPayload(requestId, byteArrayOutputStream.toByteArray());
            if (decryptPayload == null) {
                SdkLogger.logErrorAlways(TAG, StringFog.decrypt("",""));
                return null;
            }
            return new String(decryptPayload, StringFog.decrypt("",""));
        } catch (Throwable th) {
            SdkLogger.logErrorAlways(TAG, StringFog.decrypt("","") + th.getMessage());
            SdkLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("",""), th, null, false);
            return null;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(byteArrayOutputStream);
        }
    }

    public static m_2 fetchUrl(String url) {
        try {
            URL urlObject = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlObject.openConnection();
            connection.setRequestMethod(StringFog.decrypt("",""));
            long startTime = SystemClock.elapsedRealtime();
            String body = readResponse(connection, null);
            int statusCode = connection.getResponseCode();
            String message = connection.getResponseMessage();
            if (statusCode >= 400) {
                connection.disconnect();
            }
            return new m_2(body, statusCode, SystemClock.elapsedRealtime() - startTime, message);
        } catch (Throwable throwable) {
            SdkLogger.logErrorDetailed(TAG, TAG,
                    StringFog.decrypt("","") + throwable.getLocalizedMessage(), throwable, null, false);
            return null;
        }
    }

    public static byte[] compressPayload(HttpURLConnection httpURLConnection, JSONObject jSONObject) throws UnsupportedEncodingException {
        String signPayload = signPayload(jSONObject);
        byte[] bytes = signPayload.getBytes(StringFog.decrypt("",""));
        if (signPayload.length() <= 256) {
            return bytes;
        }
        httpURLConnection.setRequestProperty(StringFog.decrypt("",""), StringFog.decrypt("",""));
        GZIPOutputStream gZIPOutputStream = null;
        try {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gZIPOutputStream.write(bytes);
                gZIPOutputStream.flush();
                gZIPOutputStream.close();
                return byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable th) {
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception unused) {
                }
            }
            throw th;
        }
    }

    public static String signPayload(JSONObject jSONObject) {
        String json = jSONObject.toString();
        String firstValue = ConfigConstants.firstValue;
        String signature;
        try {
            Mac instance = Mac.getInstance(new String(new char[]{'H', 'm', 'a', 'c', 'S', 'H', 'A', '1'}));
            instance.init(new SecretKeySpec(ConfigConstants.secondValue.getBytes(StringFog.decrypt("","")), instance.getAlgorithm()));
            signature = ArgUtils.encode(instance.doFinal(json.replaceAll(" ", "").replaceAll("\n", "").getBytes(StringFog.decrypt("",""))));
        } catch (Exception exc) {
            SdkLogger.logError(ConfigConstants.firstValue, StringFog.decrypt("","") + exc.getLocalizedMessage());
            signature = null;
        }
        // Re-open the JSON object to append the signature before closing it again
        String trimmed = json.substring(0, json.lastIndexOf(125));
        StringBuilder sb = new StringBuilder();
        sb.append(trimmed);
        ArgUtils.appendWith("", "", signature, sb);
        return ArgUtils.complete(sb, "", "");
    }

    public static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setRequestMethod(StringFog.decrypt("",""));
        httpURLConnection.setRequestProperty(StringFog.decrypt("",""), StringFog.decrypt("",""));
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(60000);
        return httpURLConnection;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable unused) {
            }
        }
    }
}
