package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.u13c;

import java.util.ArrayList;
import java.util.List;

public final class MediaCompletionListener implements u13c {

	public final WebBridge owner;
	public final ExpressionNode callback;
	public final ScopeContext context;
	public final AdEventHandler handler;
	public final List args;

	public MediaCompletionListener(WebBridge owner, ExpressionNode callback, ScopeContext context, AdEventHandler handler, List args) {
		this.owner = owner;
		this.callback = callback;
		this.context = context;
		this.handler = handler;
		this.args = args;
	}

	@Override
	public final void a(CompletionTracker tracker, MediaPlayer player) {
		ArrayList finalArgs = WebBridge.concatArgs(owner, args, new Object[] {this, tracker, player});
		callback.invoke(context, context.root, handler, finalArgs);
	}
}
