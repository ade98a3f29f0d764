package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class SdkInitTask extends SdkTask {
    public final UserIdUpdateTask owner;

    public SdkInitTask(UserIdUpdateTask sessionState) {
        owner = sessionState;
    }

    @Override
    public final void execute() {
        UserIdUpdateTask session = owner;
        if (session.enabled) {
            final CacheStore cache = session.manager.sessionController;
            Context context = session.context;
            ScheduledPostTask future = new ScheduledPostTask(this);
            if (cache.shutDown.get()) {
                return;
            }
            RemoteConfig config = BaseSingleton.getInstance();
            JSONObject data;
            synchronized (config) {
                data = (JSONObject) config.rawData;
            }
            TokenCache.enabled = data != null && data.optBoolean(config.userKey, false);
            RemoteConfig c2 = BaseSingleton.getInstance();
            JSONObject data2;
            synchronized (c2) {
                data2 = (JSONObject) c2.rawData;
            }
            Tokenizer.useThreadCache = data2 != null && data2.optBoolean(c2.pathKey, false);
            boolean ready = false;
            synchronized (cache) {
                ready = cache.initialized;
            }
            if (ready) {
                ThreadUtils.runOnMain(new InitializedNotifyTask(future));
                return;
            }
            String FULL_TYPE = ModuleAvailability.tag;
            Set adapterNames = ModuleAvailability.registry.keySet();
            ArrayList<String> names = new ArrayList(adapterNames);
            LinkedHashMap<String, List<ActivityProvider>> map = new LinkedHashMap<>();

            String constructorArgTypes;
            List<ActivityProvider> list2;
            for (int i = 0, size = names.size(); i < size; i++) {
                constructorArgTypes = names.get(i);
                list2 = (List<ActivityProvider>) ModuleAvailability.registry.get(constructorArgTypes);
                if (list2 != null) {
                    List<ActivityProvider> providers = new ArrayList<>();
                    for (ActivityProvider provider : list2) {
                        if (ModuleAvailability.isClassAvailable(provider)) {
                            providers.add(provider);
                        }
                    }
                    map.put(constructorArgTypes, providers);
                }
            }

            synchronized (cache) {
                if (cache.shutDown.get()) {
                    return;
                }
                synchronized (cache) {
                    ready = cache.initialized;
                }
                if (ready) {
                    ThreadUtils.runOnMain(new InitializedNotifyTask(future));
                } else {

                    String clsName = StringFog.decrypt("", "");
                    String adapterInfo = ArgUtils.appendDecrypted(new StringBuilder().append(StringFog.decrypt("", "")).append(IronSourceAdQuality.getSDKVersion()), "", "");
                    AdQualityLogger.logInfo(clsName, clsName, adapterInfo, true);

                    boolean failFast = cache.isChainEnabled();
                    c2 = BaseSingleton.getInstance();
                    JSONObject data3;
                    synchronized (c2) {
                        data3 = (JSONObject) c2.rawData;
                    }
                    boolean applyMask = data3 != null && data3.optBoolean(c2.endpointKey);
                    ThreadUtils.runOnMain(new AdNetworkRegistrySetupTask(cache, map, failFast, context, applyMask));
                    InitTask initTask = new InitTask(cache, future, context, map);
                    SdkTask initTask2 = initTask;

                    if (failFast) {
                        // providers run one after another, each followed by the rest of the chain
                        List<ActivityProvider> providersList = new ArrayList<>(Arrays.asList(new ActivityProvider[]{
                                new SdkAdapterFactory(1), new SdkAdapterFactory(3), new SdkAdapterFactory(4)}));
                        List<String> namesList = new ArrayList<>(ModuleAvailability.providerNames);
                        if (!providersList.isEmpty()) {
                            ActivityProvider currentProvider = providersList.remove(0);
                            String currentName = namesList.remove(0);
                            if (!providersList.isEmpty()) {
                                initTask2 = new ChainedLoadTask(cache, context, providersList, namesList, initTask);
                            }
                            ThreadUtils.runOnMain(new LowercaseDispatchTask(cache, currentName, context, currentProvider, initTask2));
                        }
                    } else {
                        SdkAdapterFactory provider = new SdkAdapterFactory(2);
                        String tag = ModuleAvailability.tag;
                        ThreadUtils.runOnMain(new LowercaseDispatchTask(cache, tag, context, provider, initTask2));
                    }

                    cache.initialized = true;
                }
            }

        }
    }
}
