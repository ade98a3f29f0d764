package ads.recovery;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.support.DiagnosticEventFactory;
import app.gateway.DiagnosticEvent;
import app.gateway.DiagnosticEventType;
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticEventReporterTest {

    @Test
    public void missingContextIsReportedAsAnInitializationFailureWithItsTags() {
        List<DiagnosticEvent> events = new ArrayList<>();
        DiagnosticEventRepository repository = new DiagnosticEventRepository() {
            @Override
            public void addDiagnosticEvent(DiagnosticEvent event) {
                events.add(event);
            }

            @Override
            public void flush() {
            }
        };
        DiagnosticEventReporter reporter = new DiagnosticEventReporter(repository, new DiagnosticEventFactory(() -> null), new com.unity3d.ads.core.data.datasource.LifecycleDataSource() {
            @Override
            public kotlinx.coroutines.flow.StateFlow getAppActiveFlow() {
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
            }

            @Override
            public boolean isAppActive() {
                return true;
            }
        });

        reporter.reportContextNull(true);

        DiagnosticEvent event = events.get(0);
        assertEquals(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME, event.getEventType());
        assertEquals("context_null", event.getStringTagsMap().get("reason"));
        assertEquals("true", event.getStringTagsMap().get("new_api"));
        assertEquals("true", event.getStringTagsMap().get("app_active"));
        assertEquals("INITIALIZATION", event.getStringTagsMap().get("operation"));
    }
}
