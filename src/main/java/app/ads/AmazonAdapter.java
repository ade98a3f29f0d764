package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.ironsource.adqualitysdk.sdk.listeners.u698;

import java.util.HashMap;

/**
 * The script-call router for the Amazon DTB SDK. The names of its calls and classes are hidden texts, so it registers no
 * handlers and resolves no classes of its own.
 */
public final class AmazonAdapter extends NativeCallRouter {

	public AmazonAdapter(String name) {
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
		// A fresh empty map on each call, so this router answers no script command by name.
		return new HashMap<>();
	}

	/** Hands a wrapped callback of the SDK to the script bridge (as {@link #dispatchToBridge}). */
	public final void dispatch(u698 task, com.ironsource.ci sender, String label, Object... args) {
		// The varargs array reaches dispatchToBridge as given; a call without extra arguments
		// passes an empty array.
		dispatchToBridge(task, sender, label, args);
	}
}
