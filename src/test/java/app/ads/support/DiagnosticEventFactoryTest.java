package app.ads.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.gateway.DiagnosticEvent;
import app.gateway.DiagnosticEventType;

import java.util.Collections;

import org.junit.Test;

public class DiagnosticEventFactoryTest {

    @Test
    public void aDiagnosticEventCarriesItsTypeCustomNameAndStringTags() {
        DiagnosticEventFactory factory = new DiagnosticEventFactory(() -> null);
        DiagnosticEvent event = factory.create(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM, "null_diagnostic_event",
                Collections.singletonMap("reason", "context_null"), null, 0.0, null, null, null, null, null, null);
        assertEquals(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM, event.getEventType());
        assertEquals("null_diagnostic_event", event.getCustomEventType());
        assertEquals("context_null", event.getStringTagsMap().get("reason"));

        DiagnosticEvent bare = factory.create(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM, null, null, null, null, null, null, null, null, null, null);
        assertEquals("", bare.getCustomEventType());
        assertTrue(bare.getStringTagsMap().isEmpty());
    }
}
