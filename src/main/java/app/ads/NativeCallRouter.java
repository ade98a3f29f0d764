package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.adqualitysdk.sdk.listeners.u672;
import com.ironsource.adqualitysdk.sdk.listeners.u698;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class NativeCallRouter extends ArgUtils implements u672
{
	public static final String JAVA_BRIDGE;
	public static final String FULLSCREEN_BRIDGE;
	public static final String BRIDGE_CLASS;
	public static final String INT_NAME;
	public static final String LONG_NAME;
	public static final String DOUBLE_NAME;
	public static final String FLOAT_NAME;
	public static final String BOOLEAN_NAME;
	public static final String CHAR_NAME;
	public static final String BYTE_NAME;
	public static final String VOID_NAME;
	public static final String SHORT_NAME;
	/** The keys LoadTask files the router's value accessors under (kinds 2, 1 and 0): hidden texts of the SDK. */
	public static final String REQUEST_KEY = StringFog.decrypt("", "");
	public static final String CONFIRM_KEY = StringFog.decrypt("", "");
	public static final String RESULT_KEY = StringFog.decrypt("", "");
	public final String logTag;
	public HashMap handlers;
	public String overrideName;
	public String cachedName;

	public NativeCallRouter(String logTag)
	{
		super(13);
		this.logTag = logTag;
	}

	@Override
	public final Object a(AdEventHandler adHandler, String eventName, ArrayList payload, com.ironsource.ci sender, ScopeContext task)
	{
		u3ef handler = (u3ef) this.handlers.get(eventName);
		String logTag = this.logTag;
		try {
			Object result;
			if (handler == null) {
				// No handler is registered for this call name
				new TextRequest(adHandler, task, logTag, eventName, 0).report(logTag);
				result = null;
			} else {
				result = handler.a(payload, sender);
			}
			return result;
		} catch (Exception e) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringFog.decrypt("", ""));
			sb.append(logTag);
			ArgUtils.appendDecoded("", "", eventName, sb);
			String errorText = ArgUtils.finishWithDecoded(sb, "", "");
			SdkLogger.logError(logTag, errorText, e, null);
		}
		return null;
	}

	public abstract Class findClass(String className);

	public boolean isJavaBridge()
	{
		return this instanceof JavaBridgeRouter;
	}

	public boolean isFullscreenBridge()
	{
		return this instanceof AdLoadTimedState;
	}

	/** Whether this is the ad-quality SDK's own first router (EmptyConfigSpec says so). */
	public boolean isDefault()
	{
		return false;
	}

	/** ConfigLoadTask's name for {@link #isDefault()}. */
	public final boolean isEnabled()
	{
		return isDefault();
	}

	public abstract HashMap createHandlerMap();

	public abstract String computeName();

	public final synchronized String resolveName()
	{
		if (TextUtils.isEmpty(cachedName) || cachedName.equals(StringFog.decrypt("",
				""))) {
			cachedName = computeName();
		}
		return cachedName;
	}

	public final Class loadClass(String desc, boolean logFailure)
	{
		try {
			if (desc.contains(StringFog.decrypt("", ""))) {
				String tag = Reflection.TAG;
				try {
					return Class.forName(desc);
				} catch (Throwable th) {
					if (logFailure) {
						SdkLogger.logError(tag, StringFog.decrypt("", "") + desc + StringFog.decrypt("", ""), th, null);
					}
					return null;
				}
			}
			// Primitive type names resolve to their class objects
			switch (desc.hashCode()) {
				case -1325958191:
					if (desc.equals(DOUBLE_NAME)) {
						return Double.TYPE;
					}
					break;
				case 104431:
					if (desc.equals(INT_NAME)) {
						return Integer.TYPE;
					}
					break;
				case 3029738:
					if (desc.equals(BOOLEAN_NAME)) {
						return Boolean.TYPE;
					}
					break;
				case 3039496:
					if (desc.equals(BYTE_NAME)) {
						return Byte.TYPE;
					}
					break;
				case 3052374:
					if (desc.equals(CHAR_NAME)) {
						return Character.TYPE;
					}
					break;
				case 3327612:
					if (desc.equals(LONG_NAME)) {
						return Long.TYPE;
					}
					break;
				case 3625364:
					if (desc.equals(VOID_NAME)) {
						return Void.TYPE;
					}
					break;
				case 97526364:
					if (desc.equals(NativeCallRouter.FLOAT_NAME)) {
						return Float.TYPE;
					}
					break;
				case 109413500:
					if (desc.equals(SHORT_NAME)) {
						return Short.TYPE;
					}
					break;
			}
			return findClass(desc);
		} catch (Throwable th) {
			if (logFailure) {
				StringBuilder sb = new StringBuilder();
				ArgUtils.appendDecoded("", "", desc, sb);
				String errorText = ArgUtils.finishWithDecoded(sb, "", "");
				SdkLogger.logError(logTag, errorText, th, null);
			}
		}
		return null;
	}

	/** The network SDK's version, as computeName reads it. */
	public final String getVersion()
	{
		return resolveName();
	}

	public final String networkVersion()
	{
		return resolveName();
	}

	/** The network's name, which the router is built with. */
	public final String networkName()
	{
		return logTag;
	}

	public String getName()
	{
		String name = overrideName;
		if (name != null) {
			return name;
		} else {
			return resolveName();
		}
	}

	public final void dispatchToBridge(u698 task, com.ironsource.ci sender, String label, Object... args)
	{
		String message = null;
		try {
			ArrayList payload = new ArrayList<>(Arrays.asList(args));
			payload.add(0, task);
			AdEventHandler host = (AdEventHandler) sender.d;
			AdEventHandler.dispatchAd(host, label, true, false, payload);
			BridgeCallTask backgroundTask = new BridgeCallTask(sender, label, false, payload);
			try {
				ThreadUtils.postToBackground(backgroundTask);
			} catch (Throwable unused) {}
			BridgeCallTask mainTask = new BridgeCallTask(sender, label, true, payload);
			try {
				ThreadUtils.postToMain(new TaskAction(mainTask));
			} catch (Throwable unused) {}
		} catch (Throwable e) {
			String prefix = StringFog.decrypt("",
					"");
			message = prefix + this;
			SdkLogger.logError(logTag, message, e, null);
		}
	}

	static {
		JAVA_BRIDGE = StringFog.decrypt("",
				"");
		FULLSCREEN_BRIDGE = StringFog.decrypt("",
				"");
		BRIDGE_CLASS = StringFog.decrypt("",
				"");
		INT_NAME = StringFog.decrypt("",
				"");
		LONG_NAME = StringFog.decrypt("",
				"");
		DOUBLE_NAME = StringFog.decrypt("",
				"");
		FLOAT_NAME = StringFog.decrypt("",
				"");
		BOOLEAN_NAME = StringFog.decrypt("",
				"");
		CHAR_NAME = StringFog.decrypt("",
				"");
		BYTE_NAME = StringFog.decrypt("",
				"");
		VOID_NAME = StringFog.decrypt("",
				"");
		SHORT_NAME = StringFog.decrypt("",
				"");
	}
}
