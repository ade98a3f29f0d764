package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.ads.z;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdUnitConfig {
	public static final String primaryKey;
	public static final String secondaryKey;
	public static final String bidsKey;
	public static final String listKey;
	public static final String linesKey;
	public String networkName;
	public EventParams adSet;
	public ScopeContext bidResult;
	public LinkedHashMap adsCache;
	public JSONObject json = new JSONObject();
	public ScopeContext listener;
	public String adUnitId;
	public String placement;
	public String creativeType;
	public String sessionKey;
	public String sessionId;
	// the ad unit as its readers name it: id and key are the ad unit id; the others are read from the config
	// under names that the SDK hides (StringFog), kept hidden
	public String id;
	public String key;
	public String kind;
	public String secondary;
	public String prefix;
	public String name;
	public String minValue;
	public String maxValue;

	static {
		StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
		primaryKey = StringFog.decrypt(
			"",
			""
		);
		secondaryKey = StringFog.decrypt(
			"",
			""
		);
		bidsKey = StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
		listKey = StringFog.decrypt(
			"",
			""
		);
		linesKey = StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
	}

	public AdUnitConfig(String jsonText, ScopeContext listener) {
		try {
			this.json = new JSONObject(jsonText);
			this.listener = listener;
			this.adUnitId = json.optString(StringFog.decrypt(
				"",
				""
			));
			this.placement = json.optString(StringFog.decrypt(
				"",
				""
			));
			this.creativeType = json.optString(StringFog.decrypt(
				"",
				""
			));
			this.sessionKey = json.optString(StringFog.decrypt(
				"",
				""
			));
			this.sessionId = json.optString(StringFog.decrypt(
				"",
				""
			));
			this.id = this.adUnitId;
			this.key = this.adUnitId;
			this.kind = json.optString(StringFog.decrypt("", ""));
			this.secondary = json.optString(StringFog.decrypt("", ""));
			this.prefix = json.optString(StringFog.decrypt("", ""));
			this.name = json.optString(StringFog.decrypt("", ""));
			this.minValue = json.optString(StringFog.decrypt("", ""));
			this.maxValue = json.optString(StringFog.decrypt("", ""));
			if (json.has(StringFog.decrypt(
				"",
				""
			))) {
				JSONObject lines = json.optJSONObject(StringFog.decrypt(
					"",
					""
				));
				Iterator<String> iterator = lines.keys();
				while (iterator.hasNext()) {
					String line = iterator.next();
					this.listener.store(lines.opt(line), line);
				}
			}
		} catch (Throwable e) {
			SdkLogger.logError(
				this.adUnitId,
				StringFog.decrypt(
					"",
					""
				),
				e,
				null
			);
		}
	}

	public final LinkedHashMap getAdUnitMap() {
		if (adsCache == null) {
			JSONObject linesJson = json.optJSONObject(linesKey);
			LinkedHashMap adUnits = null;
			if (linesJson != null) {
				adUnits = new LinkedHashMap();
				Iterator<String> iterator = linesJson.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					adUnits.put(key, new LineConfig(adUnitId, key, linesJson.optJSONObject(key)));
				}
			}
			adsCache = adUnits;
		}
		return adsCache;
	}

	public final ScopeContext getBidMap() {
		String logTag = adUnitId;
		if (bidResult == null) {
			JSONObject bidsJson = json.optJSONObject(bidsKey);
			LinkedHashMap bidMap = null;
			if (bidsJson != null) {
				bidMap = new LinkedHashMap();
				Iterator<String> iterator = bidsJson.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					Expression expression = null;
					try {
						String value = bidsJson.optString(key);
						if (bidsJson.opt(key) instanceof String) {
							value = StringFog.decrypt(
								"",
								""
							) + value + StringFog.decrypt(
								"",
								""
							);
						}
						ArrayList tokens = Tokenizer.tokenize(logTag, value, value);
						expression = new ExprParser().parseTernary(tokens);
					} catch (Throwable e) {
						StringBuilder builder = new StringBuilder();
						z.append(
							"EFHfOwNxWrgnUMQ6FnE=\n",
							"VSOtVHFRKtk=\n",
							key,
							builder
						);
						SdkLogger.logError(
							logTag,
							builder.append(StringFog.decrypt(
								"",
								""
							)).append(bidsJson.optString(key)).toString(),
							e,
							null
						);
					}
					bidMap.put(key, expression);
				}
			}
			ScopeContext bidResult = this.bidResult = new ScopeContext(bidMap, listener, true);
			JSONArray listJson = json.optJSONArray(listKey);
			ArrayList<String> list = null;
			if (listJson != null) {
				list = new ArrayList();
				for (int i = 0; i < listJson.length(); i++) {
					String value = StringPool.intern(listJson.optString(i));
					if (value != null) {
						list.add(value);
					}
				}
			}
			if (list != null) {
				for (String line : list) {
					bidResult.vars.put(line, null);
				}
			}
		}
		return bidResult;
	}
}
