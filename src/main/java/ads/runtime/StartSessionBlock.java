package ads.runtime;

import android.webkit.WebView;

import adsession.OmidAdSession;

import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that OpenMeasurementRepositoryImpl.startSession runs on its dispatcher: starts the
 * open-measurement session of an ad on the ad's web view with the ad's options, and keeps it in
 * the repository's sessions under the id's UTF-8 string (the key the finish and impression blocks
 * look it up by).
 */
public final class StartSessionBlock implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final OpenMeasurementRepositoryImpl repository;
    public final ByteString opportunityId;
    public final ads.model.OmidOptions omidOptions;
    public final WebView webView;
    public final int label;

    public StartSessionBlock(OpenMeasurementRepositoryImpl repository, ByteString opportunityId, ads.model.OmidOptions omidOptions, WebView webView, Continuation continuation, int label) {
        this.repository = repository;
        this.opportunityId = opportunityId;
        this.omidOptions = omidOptions;
        this.webView = webView;
        this.label = label;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        if (!this.repository.isActive()) {
            return new ads.model.ReasonFailure("om_not_active", null);
        }
        try {
            ads.model.OmidOptions options = this.omidOptions;
            OmidAdSession adSession = OmidAdSession.createAdSession(this.webView, options.getCustomReferenceData(), options.getCreativeType(), options.getImpressionType(), options.getImpressionOwner(), options.getMediaEventsOwner(), options.getIsolateVerificationScripts());
            adSession.registerAdView(this.webView);
            adSession.start();
            Map sessions = new LinkedHashMap((Map) this.repository.sessionsFlow.getValue());
            sessions.put(this.opportunityId.toString(StandardCharsets.UTF_8), adSession);
            this.repository.sessionsFlow.setValue(sessions);
            return ads.model.IdleState.INSTANCE;
        } catch (Throwable e) {
            // As in the activation block, any throwable becomes an "uncaught_exception" failure.
            return new ads.model.ReasonFailure("uncaught_exception", androidx.appcompat.app.a_2.b(e));
        }
    }
}
