package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.z;

import org.json.JSONObject;

public abstract class ModuleAvailability {
	public static final String tag = StringFog.decrypt(
		"",
		""
	);
	public static final List knownNames = Arrays.asList(
		StringFog.decrypt(
			"",
			""
		),
		StringFog.decrypt(
			"",
			""
		),
		StringFog.decrypt(
			"",
			""
		)
	);
	/** The names of the providers that the init chain loads one after another (SdkAdapterFactory 1, 3 and 4). */
	public static final List providerNames = knownNames;
	public static final Map registry;

	static {
		LinkedHashMap map = new LinkedHashMap();
		// each register call files its providers under the given key and yields the next key
		String key = StringFog.decrypt(
			"",
			""
		);
		key = z.register(new ActivityProvider[]{new SdkAdapterFactory(8)}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new SdkAdapterFactory(0), new AdUnitActivityProvider()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new SdkAdapterFactory(5)}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new MobileAdsAdapter()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new SdkAdapterFactory(6)}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new SdkAdapterFactory(7)}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new MintegralAdapterInfo(), new SdkAdapterFactory(9)}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new FairBidAdapter()}, map, key, "", "");
		map.put(z.register(new ActivityProvider[]{new InneractiveAdapterInfo()}, map, key, "", ""),
			Arrays.asList(new ActivityProvider[]{new VungleAdapter(0), new VungleClientProvider(0)}));
		key = StringFog.decrypt(
			"",
			""
		);
		key = z.register(new ActivityProvider[]{new TTAdSdkAdapter(1), new PangleSdkAdapter(1)}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new YandexSdkInfo()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new ChartboostAdapter()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new InMobiNetwork()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new TapjoyNetwork()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new AmazonDtbNetwork()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new BidMachineAdapter()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new FiveAdAdapter()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new HyprPlacementSpec()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new MaioAdapterInfo()}, map, key, "", "");
		map.put(z.register(new ActivityProvider[]{new MyTargetAdapter()}, map, key, "", ""),
			Arrays.asList(new ActivityProvider[]{new PresageAdapter(), new OguryAdapter()}));
		key = StringFog.decrypt(
			"",
			""
		);
		key = z.register(new ActivityProvider[]{new HyBidNetworkAdapter()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new SmaatoSdkInfo()}, map, key, "", "");
		key = z.register(new ActivityProvider[]{new AwesomeAdsAdapter()}, map, key, "", "");
		map.put(z.register(new ActivityProvider[]{new GdtAdapter()}, map, key, "", ""),
			Arrays.asList(new ActivityProvider[]{new MolocoAdapterInfo(), new AudienceNetworkAdapterInfo()}));
		registry = Collections.unmodifiableMap(map);
	}

	public static boolean isClassAvailable(ActivityProvider provider) {
		try {
			if (!z.class.getName().equals("k9.z")) {
				provider.getActivityClass();
			} else {
				String className = provider.getClassName();
				RemoteConfig singleton = BaseSingleton.getInstance();
				JSONObject settings;
				synchronized (singleton) {
					settings = (JSONObject) singleton.settings;
				}
				if (settings != null && settings.optBoolean(singleton.flagKey, false)) {
					Class.forName(className, false, ModuleAvailability.class.getClassLoader());
				} else {
					Class.forName(className);
				}
			}
			return true;
		} catch (Throwable e) {
			return false;
		}
	}
}
