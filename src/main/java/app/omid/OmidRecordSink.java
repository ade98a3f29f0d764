package app.omid;

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

/**
 * The ads SDK's step that records an ad's measurement events, with the measurement repository and the
 * diagnostic reporter it works with. The service registry builds it; nothing in the project calls it.
 */
public final class OmidRecordSink {
    public final OpenMeasurementRepository openMeasurementRepository;
    public final SendDiagnosticEvent sendDiagnosticEvent;

    /**
     * Keeps both collaborators as given, with no null checks; the fields are final, so they cannot
     * be replaced after construction.
     */
    public OmidRecordSink(OpenMeasurementRepository openMeasurementRepository, SendDiagnosticEvent sendDiagnosticEvent) {
        this.openMeasurementRepository = openMeasurementRepository;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
    }
}
