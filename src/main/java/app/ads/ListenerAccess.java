package app.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.u12d;
import com.ironsource.adqualitysdk.sdk.listeners.u13c;
import com.ironsource.adqualitysdk.sdk.listeners.ufe7f;
import com.ironsource.adqualitysdk.sdk.listeners.ufef4;

import java.lang.reflect.Field;

/**
 * Reads the listeners a view or a media player already has (from their private fields) and puts the SDK's wrappers
 * around a player's listeners, so the app's own listener still gets each call.
 */
public final class ListenerAccess {

    private ListenerAccess() {
    }

    /** The value of the named field of the object (declared on its class or a super class), or null. */
    public static Object readField(Object target, String name) {
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public static View.OnClickListener getOnClickListener(View view) {
        Object info = readField(view, "mListenerInfo");
        return info == null ? null : (View.OnClickListener) readField(info, "mOnClickListener");
    }

    public static View.OnTouchListener getOnTouchListener(View view) {
        Object info = readField(view, "mListenerInfo");
        return info == null ? null : (View.OnTouchListener) readField(info, "mOnTouchListener");
    }

    public static void setCompletionListener(MediaPlayer player, u13c listener) {
        Object current = readField(player, "mOnCompletionListener");
        if (!(current instanceof CompletionTracker)) {
            player.setOnCompletionListener(new CompletionTracker((MediaPlayer.OnCompletionListener) current, listener));
        }
    }

    public static void setErrorListener(MediaPlayer player, u12d listener) {
        Object current = readField(player, "mOnInfoListener");
        if (!(current instanceof MediaInfoListener)) {
            player.setOnInfoListener(new MediaInfoListener((MediaPlayer.OnInfoListener) current, listener));
        }
    }

    public static void setStartListener(MediaPlayer player, ufef4 listener) {
        Object current = readField(player, "mOnPreparedListener");
        if (!(current instanceof PreparedListenerWrapper)) {
            player.setOnPreparedListener(new PreparedListenerWrapper((MediaPlayer.OnPreparedListener) current, listener));
        }
    }

    public static void setPrepareListener(MediaPlayer player, ufe7f listener) {
        Object current = readField(player, "mOnPreparedListener");
        if (current instanceof PreparedChain) {
            current = ((PreparedChain) current).current;
        }
        player.setOnPreparedListener(new PreparedChain((MediaPlayer.OnPreparedListener) current, new MediaPrepareEvent(listener)));
    }

    /** The player's earlier prepared-listener, then the SDK's prepare event (a later call replaces the event). */
    public static final class PreparedChain implements MediaPlayer.OnPreparedListener {
        public final MediaPlayer.OnPreparedListener current;
        public final MediaPrepareEvent event;

        public PreparedChain(MediaPlayer.OnPreparedListener current, MediaPrepareEvent event) {
            this.current = current;
            this.event = event;
        }

        @Override
        public final void onPrepared(MediaPlayer player) {
            if (current != null) {
                current.onPrepared(player);
            }
            event.onPrepared(player);
        }
    }
}
