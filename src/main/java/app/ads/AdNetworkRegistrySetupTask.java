package app.ads;

import android.content.Context;
import android.os.Handler;

import com.ironsource.ci;

import a4.ConfigHolder;
import app.ads.network.AdNetworkRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class AdNetworkRegistrySetupTask extends SdkTask {
	public final LinkedHashMap pendingPlacements;
	public final boolean isDebug;
	public final Context context;
	public final boolean attachDiagnostics;
	public final CacheStore manager;

	public AdNetworkRegistrySetupTask(CacheStore cacheStore, LinkedHashMap pendingPlacements, boolean isDebug, Context context, boolean attachDiagnostics) {
		this.manager = cacheStore;
		this.pendingPlacements = pendingPlacements;
		this.isDebug = isDebug;
		this.context = context;
		this.attachDiagnostics = attachDiagnostics;
	}

	@Override
	public final void run() {
		AdNetworkRegistry registry = this.manager.registry;
		if (registry == null) {
			return;
		}
		LinkedHashMap pendingPlacements = this.pendingPlacements;
		boolean isDebug = this.isDebug;
		ArrayList buildPlacementList = new ArrayList(AdNetworkRegistry.buildPlacementList(isDebug));
		for (Object value : pendingPlacements.values()) {
			List list = (List) value;
			ActivityProvider placementWrapper = (list == null || list.isEmpty() || list.get(0) == null) ? null : (ActivityProvider) list.get(0);
			String placementName = placementWrapper != null ? placementWrapper.getDisplayName() : null;
			if (placementName != null) {
				buildPlacementList.add(placementName);
			}
		}
		Iterator it = buildPlacementList.iterator();
		while (it.hasNext()) {
			String str = (String) it.next();

			HashMap stateMap = registry.loggers;
			AdEventLogger eventLogger = new AdEventLogger();
			eventLogger.eventState = AdEventState.INITIAL;
			eventLogger.errorLevel = AdLogLevel.DEFAULT;

			eventLogger.lastShownTime = 0L;
			eventLogger.lastLoadedTime = 0L;
			eventLogger.lastErrorTime = 0L;
			eventLogger.lastClickTime = -1L;
			eventLogger.adUnitId = str;
			eventLogger.adSlot = str;
			stateMap.put(str, eventLogger);
		}
		Context context = this.context;

		// The reporter is created and started only once per registry
		if (registry.reporter == null) {
			Context applicationContext = context.getApplicationContext();

			Cache cache = new Cache(registry, 20);
			CallbackAdapter callbackAdapter = new CallbackAdapter(registry, 20);
			ci depsContainer = new ci(applicationContext, 20);
			AdReporter reporter = new AdReporter(cache, callbackAdapter, depsContainer);
			registry.reporter = reporter;

			RemoteConfig baseSingleton = BaseSingleton.getInstance();
			AdReporter loggerInstance = (AdReporter) registry.reporter;

			JSONObject timeoutPolicy;
			ConfigHolder timeoutPolicyHolder = baseSingleton.timeoutPolicy;
			synchronized (timeoutPolicyHolder) {
				timeoutPolicy = (JSONObject) timeoutPolicyHolder.data;
			}

			JSONObject timeoutPolicy2;
			ConfigHolder timeoutPolicyHolder2 = baseSingleton.timeoutPolicy;
			synchronized (timeoutPolicyHolder2) {
				timeoutPolicy2 = (JSONObject) timeoutPolicyHolder2.data;
			}

			JSONObject settings;
			synchronized (baseSingleton) {
				settings = (JSONObject) baseSingleton.data;
			}

			int retrySelect;
			synchronized (baseSingleton) {
				JSONObject currentSettings;
				synchronized (baseSingleton) {
					currentSettings = (JSONObject) baseSingleton.data;
				}
				if (currentSettings == null) {
					retrySelect = 20000;
				} else {
					retrySelect = currentSettings.optInt(baseSingleton.modeKey, 20000);
				}
			}

			boolean enableReporterLogging = baseSingleton.isEnabled();

			long startTime = timeoutPolicy.optLong(PrefetchTask.KEY_TERTIARY, 0);
			int retryCount = timeoutPolicy2.optInt(PrefetchTask.KEY_QUATERNARY, 0);
			boolean finished = settings == null ? false : settings.optBoolean(baseSingleton.intervalKey, false);

			if (!loggerInstance.sent) {
				loggerInstance.sent = true;
				loggerInstance.startTime = startTime;
				loggerInstance.retryCount = retryCount;
				loggerInstance.finished = finished;
				loggerInstance.failures = retrySelect;
				loggerInstance.closed = enableReporterLogging;

				if (finished) {
					if (loggerInstance.handler != null) {
						loggerInstance.handler.removeCallbacksAndMessages(null);
					}
					if (loggerInstance.handler != null) {
						Handler handler2 = loggerInstance.handler;
						Runnable task = new ToggleTask(loggerInstance);

						int i = loggerInstance.failures;

						handler2.postDelayed(task, i);
					}
				}
			}
		}

		if (!this.attachDiagnostics) {
			return;
		}

		ArrayList pList = AdNetworkRegistry.buildPlacementList(this.isDebug);
		registry.placements = new ArrayList(pList);
		androidx.appcompat.widget.q3_2 diagnosticLogger = new androidx.appcompat.widget.q3_2();
		diagnosticLogger.d = new ArrayList<>();
		diagnosticLogger.c = registry;
		registry.diagnostics = diagnosticLogger;
	}
}
