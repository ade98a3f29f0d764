package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The script-call router for the AppLovin SDK. The names of its calls and classes are hidden texts, so it registers no
 * handlers and resolves no classes of its own.
 */
public final class AppLovinCallRouter extends NativeCallRouter {

	public AppLovinCallRouter(String name) {
		super(name);
	}

	@Override
	public final String computeName() {
		// The router's name is a hidden text, decrypted again on every call.
		return StringFog.decrypt("", "");
	}

	@Override
	public final Class findClass(String name) {
		return null;
	}

	@Override
	public final HashMap createHandlerMap() {
		// A fresh empty map on each call, so no handlers are registered.
		return new HashMap<>();
	}
}
