package app.ads;

import util.MessageCatalog;
import app.ads.network.AdNetworkRegistry;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import app.ads.z;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoadTask extends BaseTask {
	public final LoadTask owner;

	public ConfigLoadTask(LoadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void execute() throws JSONException {
		CacheStore controller = owner.controller;
		HashMap levelDescriptions;
		synchronized (controller) {
			levelDescriptions = controller.levelDescriptions;
		}
		if (!levelDescriptions.containsKey(owner.adUnit.config.adUnitId)) {
			AdNetworkRegistry registry = controller.registry;
			if (registry != null) {
				ThreadUtils.runOnMain(new StatusChangeTask(
					registry,
					owner.adUnit.config.adUnitId,
					AdLogLevel.DEFAULT
				));
				JSONObject params = CacheStore.buildParams(controller, owner.adUnit);
				try {
					params.put(StringFog.decrypt(
						"",
						""
					), false);
				} catch (JSONException ignored) {
				}
				HashMap remoteConfigs;
				synchronized (controller) {
					remoteConfigs = controller.remoteConfigs;
				}
				remoteConfigs.put(owner.adUnit.config.adUnitId, params);
				AdEventLogger logger = registry.find(owner.adUnit.config.adUnitId);
				String describeLevel = (logger != null) ? logger.describeLevel(logger.errorLevel) : null;
				HashMap levels;
				synchronized (controller) {
					levels = controller.levelDescriptions;
				}
				levels.put(owner.adUnit.config.adUnitId, describeLevel);
				RequestQueue adUnit = owner.adUnit;
				boolean enabled;
				synchronized (adUnit) {
					enabled = adUnit.prefs.isEnabled();
				}
				if (enabled) {
					ISAdQualityInitListener listener;
					synchronized (controller) {
						listener = controller.initListener;
					}
					ISAdQualityInitError error = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
					StringBuilder builder = new StringBuilder();
					MessageCatalog.appendWithDecoded(
						owner.adUnit.config.placement,
						"",
						"",
						builder
					);
					listener.adQualitySdkInitFailed(
						error,
						z.formatMessage(
							builder.append(owner.adUnit.prefs.getVersion()).append(StringFog.decrypt(
									"",
									""
								)).append(owner.adUnit.resolveMatchingValue()),
							"",
							""
						)
					);
				}
				z.report(
					StringFog.decrypt(
						"",
						""
					),
					describeLevel,
					null,
					true,
					true,
					false
				);
			}
		}
	}
}
