package ads.runtime;

import adsession.AdEvents;
import adsession.OmidAdSession;

import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that OpenMeasurementRepositoryImpl.impressionOccurred runs on its dispatcher: the impression of an ad's
 * open-measurement session (the call OmImpressionOccurred reaches), with the loaded signal first
 * when the flag asks for it. The session is looked up by the id's UTF-8 string, as the finish block
 * (androidx.lifecycle.m_2 label 2) does.
 */
public final class ImpressionBlock implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final OpenMeasurementRepositoryImpl repository;
    public final ByteString opportunityId;
    public final boolean signalLoaded;
    public final int label;

    public ImpressionBlock(OpenMeasurementRepositoryImpl repository, ByteString opportunityId, boolean signalLoaded, Continuation continuation, int label) {
        this.repository = repository;
        this.opportunityId = opportunityId;
        this.signalLoaded = signalLoaded;
        this.label = label;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        if (!this.repository.isActive()) {
            return new ads.model.ReasonFailure("om_not_active", null);
        }
        OmidAdSession adSession = (OmidAdSession) ((Map) this.repository.sessionsFlow.getValue()).get(this.opportunityId.toString(StandardCharsets.UTF_8));
        if (adSession == null) {
            return new ads.model.ReasonFailure("om_session_not_found", null);
        }
        try {
            AdEvents adEvents = AdEvents.createAdEvents(adSession);
            if (this.signalLoaded) {
                adEvents.loaded();
            }
            adEvents.impressionOccurred();
            return ads.model.IdleState.INSTANCE;
        } catch (Throwable e) {
            // As in the activation block, any throwable becomes an "uncaught_exception" failure.
            return new ads.model.ReasonFailure("uncaught_exception", androidx.appcompat.app.a_2.b(e));
        }
    }
}
