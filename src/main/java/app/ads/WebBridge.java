package app.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u12d;
import com.ironsource.adqualitysdk.sdk.listeners.u13c;
import com.ironsource.adqualitysdk.sdk.listeners.u142;
import com.ironsource.adqualitysdk.sdk.listeners.u43e;
import com.ironsource.adqualitysdk.sdk.listeners.u698;
import com.ironsource.adqualitysdk.sdk.listeners.ufbff;
import com.ironsource.adqualitysdk.sdk.listeners.ufe7f;
import com.ironsource.adqualitysdk.sdk.listeners.ufef4;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class WebBridge extends ArgUtils {

	static {
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
StringFog.decrypt("", "");
	}

	public WebBridge(int i) {
		super(i);
	}

	public static View.OnClickListener getClickListener(ArrayList args) {
		View view = (View) getArg(args, 0, View.class);
		return ListenerAccess.getOnClickListener(view);
	}

	public static boolean isJsProxy(ArrayList args) {
		Object obj = getArg(args, 0, Object.class);
		String tag = ProxySupport.TAG;
		return obj != null && Proxy.isProxyClass(obj.getClass()) && obj instanceof u698;
	}

	public static Object unwrapValue(ArrayList args) {
		u698 object = (u698) getArg(args, 0, u698.class);
		return object != null ? object.k() : null;
	}

	public static WebViewClient getWebViewClient(ArrayList args) {
		return WebClientFactory.createWebViewClient((WebView) getArg(args, 0, WebView.class));
	}

	public static WebChromeClient getWebChromeClient(ArrayList args) {
		return WebClientFactory.createWebChromeClient((WebView) getArg(args, 0, WebView.class));
	}

	public static DeferredCallback createSessionTask(AdEventHandler handler, ScopeContext scopeContext,
											  ArrayList args) {
		ExpressionNode expression = (ExpressionNode) getArg(args, 0, ExpressionNode.class);
		ArrayList callbackArgs = new ArrayList<>();
		if (args.size() > 1) callbackArgs.addAll((Collection) getArg(args, 1, List.class));
		return expression != null ? new DeferredCallback(callbackArgs, expression, scopeContext, handler) :
				null;
	}

	public static View.OnTouchListener getTouchListener(ArrayList args) {
		return ListenerAccess.getOnTouchListener((View) getArg(args, 0, View.class));
	}

	public static ArrayList concatArgs(WebBridge webBridge, List args, Object[] leadingArgs) {
		ArrayList callbackArgs = new ArrayList<>(Arrays.asList(leadingArgs));
		if (args != null) callbackArgs.addAll(args);
		return callbackArgs;
	}

	public static WebViewListenerHub getClientHelper(ArrayList args) {
		WebView view = (WebView) getArg(args, 0, WebView.class);
		String TAG = StringFog.decrypt("", "");
		WeakHashMap helperCache = WebViewListenerHub.clientCache;
		WebViewListenerHub clientHelper = (WebViewListenerHub) helperCache.get(view);
		if (clientHelper == null) {
			clientHelper = new WebViewListenerHub(view, TAG);
			helperCache.put(view, clientHelper);
		}
		return clientHelper;
	}

	public final ListenerTask createListenerTask(AdEventHandler handler, ScopeContext scopeContext,
											ArrayList args) {
		return new ListenerTask(this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), handler, scopeContext,
				argsFrom(1, args), hasFlag(2, args));
	}

	public final TouchActionListener createCallbackTask(AdEventHandler handler, ScopeContext scopeContext,
											 ArrayList args) {
		return new TouchActionListener(this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), scopeContext, handler,
				argsFrom(1, args));
	}

	public final MediaCompletionListener createMediaCallback(AdEventHandler handler, ScopeContext scopeContext,
														ArrayList args) {
		return new MediaCompletionListener(this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), scopeContext,
				handler, argsFrom(1, args));
	}

	public final ClickActionListener createViewTask(AdEventHandler handler, ScopeContext scopeContext,
											   ArrayList args) {
		return new ClickActionListener(this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), scopeContext, handler,
				argsFrom(1, args));
	}

	public final PlaybackCompletionListener createRequestTask(AdEventHandler handler, ScopeContext scopeContext,
														  ArrayList args) {
		return new PlaybackCompletionListener(this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), scopeContext,
				handler, argsFrom(1, args));
	}

	public final PlaybackCompletionHandler createEventTask(AdEventHandler handler, ScopeContext scopeContext,
													  ArrayList args) {
		return new PlaybackCompletionHandler(this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), scopeContext,
				handler, argsFrom(1, args));
	}

	public final MediaErrorHandler createStateTask(AdEventHandler handler, ScopeContext scopeContext,
											  ArrayList args) {
		return new MediaErrorHandler(this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), scopeContext, handler,
				argsFrom(1, args));
	}

	public final AttachListener createPairTask(AdEventHandler handler, ScopeContext scopeContext,
										  ArrayList args) {
		return new AttachListener(
				this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), (ExpressionNode) getArg(args, 1, ExpressionNode.class),
				argsFrom(2, args), hasFlag(3, args), scopeContext, handler
		);
	}

	public final EventReceiver createTimerTask(AdEventHandler handler, ScopeContext scopeContext,
										  ArrayList args) {
		return new EventReceiver(this, (ExpressionNode) getArg(args, 0, ExpressionNode.class), handler, scopeContext,
				argsFrom(1, args), hasFlag(2, args));
	}

	public static void clearWebView(ArrayList args) {
		WebViewListenerHub clientHelper = (WebViewListenerHub) getArg(args, 0, WebViewListenerHub.class);
		WebViewHolder state = clientHelper.webViewState;
		new WebViewChromeHandler(clientHelper);
		WebView view = state.viewRef.get();
		if (view != null) {
			try {
				WebClientFactory.createWebChromeClient(view);
			} catch (Exception e) {
				logException(WebViewHolder.TAG, StringFog.decrypt("", ""), e,
						false);
			}
		}
	}

	public static void setTouchListener(ArrayList args) {
		View view = (View) getArg(args, 0, View.class);
		ufbff listener = (ufbff) getArg(args, 1, ufbff.class);
		if (hasFlag(2, args)) {
			View.OnTouchListener current = ListenerAccess.getOnTouchListener(view);
			if (!(current instanceof TouchListenerWrapper)) {
				view.setOnTouchListener(new TouchListenerWrapper(current, listener));
			}
		} else {
			ColorSetter threaded = new ColorSetter(listener, 0);
			View.OnTouchListener current = ListenerAccess.getOnTouchListener(view);
			if (!(current instanceof TouchListenerWrapper)) {
				view.setOnTouchListener(new TouchListenerWrapper(current, threaded));
			}
		}
	}

	public static void setPlayerListener(ArrayList args) {
		MediaPlayer player = (MediaPlayer) getArg(args, 0, MediaPlayer.class);
		ufe7f listener = (ufe7f) getArg(args, 1, ufe7f.class);
		if (hasFlag(2, args)) {
			ListenerAccess.setPrepareListener(player, listener);
		} else {
			ListenerAccess.setPrepareListener(player, new WrappedPlayerListener(listener));
		}
	}

	public static void setPlayerErrorListener(ArrayList args) {
		MediaPlayer player = (MediaPlayer) getArg(args, 0, MediaPlayer.class);
		ufef4 listener = (ufef4) getArg(args, 1, ufef4.class);
		if (hasFlag(2, args)) {
			ListenerAccess.setStartListener(player, listener);
		} else {
			ListenerAccess.setStartListener(player, new PlayerHost(listener));
		}
	}

	public static void setPlayerPrepareListener(ArrayList args) {
		MediaPlayer player = (MediaPlayer) getArg(args, 0, MediaPlayer.class);
		u12d listener = (u12d) getArg(args, 1, u12d.class);
		if (hasFlag(2, args)) {
			ListenerAccess.setErrorListener(player, listener);
		} else {
			ListenerAccess.setErrorListener(player, new AdHost(listener));
		}
	}

	public static void setPlayerInfoListener(ArrayList args) {
		MediaPlayer player = (MediaPlayer) getArg(args, 0, MediaPlayer.class);
		u13c listener = (u13c) getArg(args, 1, u13c.class);
		if (hasFlag(2, args)) {
			ListenerAccess.setCompletionListener(player, listener);
		} else {
			ListenerAccess.setCompletionListener(player, new MediaPlayerListenerProxy(listener));
		}
	}

	public static void setClickListener(ArrayList args) {
		View view = (View) getArg(args, 0, View.class);
		u142 listener = (u142) getArg(args, 1, u142.class);
		if (hasFlag(2, args)) {
			View.OnClickListener current = ListenerAccess.getOnClickListener(view);
			if (!(current instanceof ClickListenerWrapper)) {
				view.setOnClickListener(new ClickListenerWrapper(current, listener));
			}
		} else {
			MainThreadListener threaded = new MainThreadListener(listener);
			View.OnClickListener current = ListenerAccess.getOnClickListener(view);
			if (!(current instanceof ClickListenerWrapper)) {
				view.setOnClickListener(new ClickListenerWrapper(current, threaded));
			}
		}
	}

	public static boolean hasFlag(int index, ArrayList args) {
		return args.size() > index && (Boolean) getArg(args, index, Boolean.class);
	}

	public static void registerListener(ArrayList args) {
		u43e listener = (u43e) getArg(args, 0, u43e.class);
		AdapterHolder holder = AdapterHolder.getInstance();
		ThreadUtils.runOffMain(new CallbackRegister(holder, listener));
	}

	public static void registerUnlistener(ArrayList args) {
		u43e listener = (u43e) getArg(args, 0, u43e.class);
		AdapterHolder holder = AdapterHolder.getInstance();
		ThreadUtils.runOffMain(new CallbackUnregister(holder, listener));
	}

	public static void release(ArrayList args) {
		WebViewListenerHub clientHelper = (WebViewListenerHub) getArg(args, 0, WebViewListenerHub.class);
		clientHelper.attachClient();
	}

	public final Object newProxy(AdEventHandler handler, ArrayList args) {
		Class targetClass = (Class) getArg(args, 0, Class.class);
		Object targetObj = getArg(args, 1, Object.class);
		boolean isFinal = args.size() > 2 && (Boolean) getArg(args, 2, Boolean.class);
		String tagName = args.size() > 3 ? (String) getArg(args, 3, String.class) : targetClass.getSimpleName();
		androidx.room.SharedStateHolder handlerExt = new androidx.room.SharedStateHolder(this, tagName, isFinal, handler);
		String tag = ProxySupport.TAG;
		Object proxy;
		try {
			proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
					new Class[]{targetClass, u698.class},
					new ProxyInvocationHandler(targetObj, handlerExt));
		} catch (Throwable tplErr) {
			logException(ProxySupport.TAG, StringFog.decrypt("", ""),
					tplErr, true);
			// Retry with the target interface's own class loader.
			try {
				proxy = Proxy.newProxyInstance(targetClass.getClassLoader(),
						new Class[]{targetClass, u698.class},
						new ProxyInvocationHandler(targetObj, handlerExt));
			} catch (Throwable tplErr2) {
				logException(ProxySupport.TAG, StringFog.decrypt("", ""), tplErr2, true);
				proxy = targetObj;
			}
		}
		return proxy;
	}
}
