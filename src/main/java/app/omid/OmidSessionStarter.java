package app.omid;

import appcontext.AdLoadHandler;

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

/**
 * The ads SDK's step that activates measurement, with the context handler, the diagnostic reporter, the
 * session and the measurement repository it works with. The service registry builds it; nothing in the project
 * calls it.
 */
public final class OmidSessionStarter {
    public final AdLoadHandler adLoadHandler;
    public final SendDiagnosticEvent sendDiagnosticEvent;
    public final SessionRepository sessionRepository;
    public final OpenMeasurementRepository openMeasurementRepository;

    /**
     * Stores the four collaborators as given, without null checks. All fields are final and
     * public, so callers read them directly and nothing can replace them after construction.
     */
    public OmidSessionStarter(AdLoadHandler adLoadHandler, SendDiagnosticEvent sendDiagnosticEvent, SessionRepository sessionRepository, OpenMeasurementRepository openMeasurementRepository) {
        this.adLoadHandler = adLoadHandler;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
        this.sessionRepository = sessionRepository;
        this.openMeasurementRepository = openMeasurementRepository;
    }
}
