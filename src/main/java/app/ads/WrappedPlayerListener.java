package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.ufe7f;

public final class WrappedPlayerListener implements ufe7f {
		public final ufe7f delegate;

		public WrappedPlayerListener(ufe7f delegate) {
				this.delegate = delegate;
			}

		@Override
			public final void a(MediaPrepareEvent event, MediaPlayer player) {
				ThreadUtils.runOffMain(new PrepareCallbackTask(this, event, player));
			}
	}
