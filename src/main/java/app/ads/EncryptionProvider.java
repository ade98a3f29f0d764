package app.ads;

import android.content.Context;

import androidx.core.provider.j_2;
import androidx.recyclerview.widget.i_2;
import androidx.webkit.internal.h;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ue46;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.dispatch.MultiSwitchValidator;
import app.dispatch.TypedDispatcher;
import messages.MessageCatalog;
import reporting.ErrorReporter;

public final class EncryptionProvider {
    public final SdkContext crypto;
    // 密钥派生与加解密工具类
    public final EcdhKeyUtils cipherHelper;
    public final h fetcherState;
    // The server's public keys by version: the same registry that the fetcher is given.
    public final h keyRegistry;
    public final PayloadFetcher fetcher;

    public final i_2 payloadCache;
    // 用于调用环境信息采集模块
    public SignalSources sources;
    public Context appContext;
    public volatile j_2 tokenProvider;

    public EncryptionProvider(SdkContext sdkContext) {
        EcdhKeyUtils ecdh = new EcdhKeyUtils();
        SignalBuilder tokenSignalCollector = new SignalBuilder();
        this.tokenProvider = new j_2(tokenSignalCollector);

        this.crypto = sdkContext;
        this.cipherHelper = ecdh;
        this.fetcherState = new h(15);
        this.keyRegistry = this.fetcherState;
        this.fetcher = new PayloadFetcher(
                this.cipherHelper,
                this.fetcherState,
                this.crypto);
        this.payloadCache = new i_2(5);
    }

    /**
     * 初始化信号采集模块并执行一次采集
     *
     * @param context 上下文
     */
    public final void init(Context context) {
        this.appContext = context.getApplicationContext();

        SignalSources signalSources = new SignalSources(this.appContext, Arrays.asList(
                new NetworkStateCollector(appContext),
                new EmulatorDetector(appContext),
                new PackageSignalCollector(appContext),
                new SensorSignalCollector(appContext)));
        this.sources = signalSources;

        collectSignals();
    }

    /**
     * 收集检测信息
     * 返回包装采集结果的 j_2，未初始化时返回 null
     */
    public final j_2 collectSignals() {
        SignalSources sources = this.sources;
        if (sources == null) {
            TypedDispatcher.fail(StringFog.decrypt("",
                    ""));
            return null;
        }

        ArrayList errors = new ArrayList();
        ArrayList allCodes = new ArrayList();

        DeviceSignals deviceResult;
        try {
            RootDetector rootDetector = sources.rootDetector;
            Context context = sources.context;
            rootDetector.getClass();
            deviceResult = RootDetector.detectThreats(context);
        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList fallbackCodes = new ArrayList();
            fallbackCodes.add(7);

            deviceResult = new DeviceSignals(true, true, fallbackCodes);
        }

        allCodes.addAll(deviceResult.codes);
        AppSignals appResult;

        try {
            AppRootDetector appRootDetector = sources.appRootDetector;
            Context context2 = sources.context;
            appRootDetector.getClass();
            appResult = AppRootDetector.collectRootIndicators(context2);
        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList fallbackCodes = new ArrayList();
            fallbackCodes.add(21);
            appResult = new AppSignals(true, true, true, true, fallbackCodes);
        }

        allCodes.addAll(appResult.codes);

        HashMap details = new HashMap();
        ArrayList primaryCodes = new ArrayList();
        ArrayList rangeCodes = new ArrayList();
        ArrayList results = new ArrayList();
        Iterator collectorIterator = sources.collectors.iterator();
        while (collectorIterator.hasNext()) {
            ue46 collector = (ue46) collectorIterator.next();

            try {
                SignalResult signalResult = collector.k();

                results.add(new KeyValuePair(collector.getName(), signalResult));
                allCodes.addAll(signalResult.codes);
                if (!signalResult.flagged && signalResult.error != null) {
                    errors.add(collector.getName() + StringFog.decrypt("", "") + signalResult.error);
                }

                if (signalResult.details != null) {
                    details.put(collector.getName(), signalResult.details);
                }
                collector.getName();

                Iterator codeIterator = signalResult.codes.iterator();
                while (codeIterator.hasNext()) {
                    int code = ((Integer) codeIterator.next()).intValue();
                    if (code != 30 && code != 31 && code != 33 && code != 32 && code != 40 && code != 42 && code != 44 && code != 41) {
                        if (code == 63 || code == 64 || code == 61 || code == 62 || code == 60) {
                            primaryCodes.add(Integer.valueOf(code));
                        } else if (code >= 50 && code <= 56) {
                            rangeCodes.add(Integer.valueOf(code));
                        }
                    }
                }
            } catch (Exception e) {
                errors.add(collector.getName() + StringFog.decrypt("", "") + e.getMessage());
                results.add(new KeyValuePair(collector.getName(), new SignalResult(null, Collections.emptyList(), null, false)));
            }
        }

        int deviceFirst = deviceResult.firstFlag ? 1 : 0;
        boolean deviceSecond = deviceResult.secondFlag;
        boolean appFirst = appResult.firstFlag;
        boolean appSecond = appResult.secondFlag;
        boolean appThird = appResult.thirdFlag;
        boolean appFourth = appResult.fourthFlag;
        int total = deviceFirst ^ 1;
        if (!deviceSecond) {
            total++;
        }

        if (!appFirst && !appSecond && !appThird && !appFourth) {
            total += 2;
        }

        Iterator resultIterator = results.iterator();
        while (resultIterator.hasNext()) {
            KeyValuePair keyValuePair = (KeyValuePair) resultIterator.next();
            if (keyValuePair.value.flagged) {
                Integer weight = SignalSources.weights.get(keyValuePair.key);

                total += weight != null ? weight.intValue() : 1;
            }
        }

        int score = total;

        SignalBuilder signalCollector = new SignalBuilder();
        signalCollector.score = score;
        signalCollector.primaryCodes = primaryCodes;
        signalCollector.rangeCodes = rangeCodes;
        signalCollector.details = details;
        signalCollector.allCodes = allCodes;
        signalCollector.errors = errors;

        this.tokenProvider = new j_2(signalCollector);

        return this.tokenProvider;
    }

    public final byte[] decryptPayload(String key, byte[] data) {
        i_2 _payloadCache = this.payloadCache;
        KeyedPayload keyedPayload = (KeyedPayload) _payloadCache.e.remove(key);
        KeyedPayload validPayload = null;
        // 取出并移除该 key 的记录；存入后超过缓存的超时间隔 d 则视为无效
        if (keyedPayload != null && System.currentTimeMillis() - keyedPayload.timestamp <= _payloadCache.d) {
            validPayload = keyedPayload;
        }

        if (validPayload == null) {
            TypedDispatcher.fail(MessageCatalog.format("Of9bA1F2q50Y/lsWW3C2kFf2FAIUd72FAvUIBH1h4tQ=\n", "d5B7cDQF2PQ=\n", key));
            return null;
        }

          /**
           * 验证加密数据包的结构
           */
          Charset charset = CharsetHolder.utf8Charset;
          int minLength = 28 + 1;
          if (data.length < minLength) {
              MultiSwitchValidator.throwIllegalArgumentWith(ArgUtils.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(data.length), "", ""));
              return null;
          }
          byte[] saltLengthPrefix = Arrays.copyOfRange(data, 0, 1);

          int saltLen = unsignedByteVal(saltLengthPrefix[0]);

          if (saltLen + 1 > data.length) {
              MultiSwitchValidator.throwIllegalArgumentWith(StringFog.decrypt("", ""));
              return null;
          }
          // 1..saltLen
          byte[] salt = Arrays.copyOfRange(data, 1, saltLen + 1);
          // saltLen + 1 之后的部分
          byte[] ciphertextWithTag = Arrays.copyOfRange(data, saltLen + 1, data.length);

          if (ciphertextWithTag.length < 16) {
              MultiSwitchValidator.throwIllegalArgumentWith(StringFog.decrypt("", ""));
              return null;
          }

          // AAD
          byte[] associatedData = validPayload.key.getBytes(CharsetHolder.utf8Charset);

        // ============== 派生密钥
        EcdhKeyUtils cipherHelper = this.cipherHelper;
        byte[] myPrivateKey = validPayload.payload;
        cipherHelper.getClass();
        byte[] inputKeyingMaterial = EcdhKeyUtils.hkdfExpand(myPrivateKey,
                salt,
                ByteBuffer.allocate(EcdhKeyUtils.secondaryBytes.length + 3)
                        .put(EcdhKeyUtils.secondaryBytes)
                        .put((byte) 0).put((byte) 1).put((byte) 2).array());
        if (inputKeyingMaterial.length != 32) {
            ErrorReporter.logValue(inputKeyingMaterial.length, StringFog.decrypt("", ""));
            return null;
        }
        if (salt.length != 12) {
            ErrorReporter.logValue(salt.length, StringFog.decrypt("", ""));
            return null;
        }
        if (ciphertextWithTag.length < 16) {
            MultiSwitchValidator.throwIllegalArgumentWith(StringFog.decrypt("", ""));
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(EcdhKeyUtils.cipherTransform);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(inputKeyingMaterial, StringFog.decrypt("", ""))
                    , new GCMParameterSpec(128, salt));
            cipher.updateAAD(associatedData);
            return cipher.doFinal(ciphertextWithTag);
        } catch (GeneralSecurityException e) {
            ErrorReporter.logError(StringFog.decrypt("", ""), e);
            return null;
        }
    }


    private static int unsignedByteVal(int i) {
        return i & 0xFF;
    }
}
