package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The SDK's prepare listener on a media player whose app already listens for prepared. */
@RunWith(RobolectricTestRunner.class)
public class ListenerAccessTest {

    @Test
    public void theAppsPreparedListenerStillHearsPreparedNextToTheSdks() {
        final ArrayList<String> heard = new ArrayList<>();
        MediaPlayer player = new MediaPlayer();
        // where Android keeps the listener the app set (Robolectric's shadow keeps its own copy)
        ReflectionHelpers.setField(player, "mOnPreparedListener", (MediaPlayer.OnPreparedListener) mp -> heard.add("app"));

        ListenerAccess.setPrepareListener(player, (event, mp) -> heard.add("sdk"));
        shadowOf(player).invokePreparedListener();

        assertEquals("[app, sdk]", heard.toString());
    }
}
