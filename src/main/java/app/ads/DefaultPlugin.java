package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultPlugin extends NativeCallRouter {

	public DefaultPlugin(String name) {
		super(name);
	}

	@Override
	public final boolean isJavaBridge() {
		return true;
	}

	@Override
	public final boolean isFullscreenBridge() {
		return true;
	}

	@Override
	public final String computeName() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final Class findClass(String name) {
		return null;
	}

	@Override
	public final HashMap createHandlerMap() {
		return new HashMap<>();
	}

}
