package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.model.AdObject;
import app.gateway.DiagnosticEventType;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.ByteString;
import com.unity3d.ads.MediationInfo;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mapping.EventMapping;
import mapping.EventParameter;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void sendEventHandsEveryArgumentOnByPosition() {
        Object[] seen = new Object[7];
        SendDiagnosticEvent recorder = new SendDiagnosticEvent() {
            @Override
            public void a(String event, Double value, Map<?, ?> tags, Map<?, ?> data, AdObject adObject,
                          ByteString timestamp, MediationInfo mediationInfo) {
                Object[] args = {event, value, tags, data, adObject, timestamp, mediationInfo};
                System.arraycopy(args, 0, seen, 0, args.length);
            }

            @Override
            public void b(DiagnosticEventType eventType, Double value, Map<?, ?> tags, Map<?, ?> data,
                          AdObject adObject, Integer errorCode, ByteString timestamp, MediationInfo mediationInfo) {
            }

            @Override
            public void invoke(String event, Double value, Map<?, ?> tags, Map<?, ?> data, AdObject adObject) {
            }

            @Override
            public void invoke(DiagnosticEventType eventType, Double value, Map<?, ?> tags, Map<?, ?> data,
                               AdObject adObject) {
            }
        };
        Map<String, String> tags = Collections.singletonMap("reason", "timeout");
        LinkedHashMap<String, String> errorTags = new LinkedHashMap<>();
        ByteString stamp = ByteString.copyFromUtf8("t");
        JsonUtils.sendEvent(recorder, "native_asset_cache_failure_time", 12.5, tags, errorTags, null, stamp, null);
        assertEquals(Arrays.asList("native_asset_cache_failure_time", 12.5, tags, errorTags, null, stamp, null),
                Arrays.asList(seen));
    }

    @Test
    public void jsonTextAndMapsConvertBothWays() throws Exception {
        HashMap<String, Object> map = JsonUtils.Companion.parseJsonObject(
                "{\"a\":1,\"b\":[true,null,{\"c\":\"x\"}],\"d\":null}");
        assertEquals(1, map.get("a"));
        List<?> list = (List<?>) map.get("b");
        assertEquals(Arrays.asList(true, null, Collections.singletonMap("c", "x")), list);
        assertTrue(map.containsKey("d"));
        assertNull(map.get("d"));
        assertEquals(map, JsonUtils.Companion.parseJsonObject(JsonUtils.Companion.toJsonString(map)));

        assertEquals("null", JsonUtils.Companion.toJsonString(null));
        assertEquals("\"q\\\"\"", JsonUtils.Companion.toJsonString("q\""));
        assertEquals("false", JsonUtils.Companion.toJsonString(false));
        assertThrows(IOException.class, () -> JsonUtils.Companion.parseJsonObject("[1]"));
        assertThrows(IOException.class, () -> JsonUtils.Companion.toJsonString(Double.NaN));
    }

    @Test
    public void withTimeoutGivesTheTaskResultOrFailsOnceTheTimeIsUp() {
        TaskCompletionSource<Object> quick = new TaskCompletionSource<>();
        Task<Object> quickResult = JsonUtils.Companion.withTimeout(quick.getTask(), 1000);
        quick.setResult("done");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("done", quickResult.getResult());

        TaskCompletionSource<Object> slow = new TaskCompletionSource<>();
        Task<Object> slowResult = JsonUtils.Companion.withTimeout(slow.getTask(), 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(slowResult.isComplete());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(slowResult.getException() instanceof TimeoutException);
        slow.setResult("late");
        assertFalse(slowResult.isSuccessful());
    }

    @Test
    public void aCodelessRelativePathStartsAtTheViewThatFiredTheEvent() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        TextView outer = new TextView(context);
        outer.setText("outer");
        root.addView(outer);
        FrameLayout button = new FrameLayout(context);
        TextView inner = new TextView(context);
        inner.setText("inner");
        button.addView(inner);
        root.addView(button);
        EventMapping mapping = new EventMapping("tap", Arrays.asList(
                new EventParameter("relative", null, Collections.singletonList("TextView"), "relative"),
                new EventParameter("absolute", null, Collections.singletonList("TextView"), "absolute")));

        Bundle parameters = CodelessEventLogger.Companion.collectParameters(mapping, button, root);

        assertEquals("inner", parameters.getString("relative"));
        assertEquals("outer", parameters.getString("absolute"));
    }
}
