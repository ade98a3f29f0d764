/*
 * Chooses the token timeout in milliseconds from the native configuration and reports where the
 * value came from. The mediation provider is parsed from the given MediationInfo name. When no
 * MediationInfo is given, the provider comes from the mediation repository. An AdMob-specific
 * override takes priority over the base value, and the base value takes priority over a fixed
 * default.
 */
package ads.recovery;

import com.unity3d.ads.MediationInfo;
import com.unity3d.ads.core.data.repository.MediationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.GetTokenTimeout;
import com.unity3d.ads.core.domain.MediationProviderParser;
import app.gateway.AdOperations;
import app.gateway.MediationProvider;
import app.gateway.NativeConfiguration;

public final class GetTokenTimeoutImpl implements GetTokenTimeout {
    public final SessionRepository sessionRepository;
    public final MediationRepository mediationRepository;
    public final MediationProviderParser mediationProviderParser;

    public GetTokenTimeoutImpl(SessionRepository sessionRepository, MediationRepository mediationRepository, MediationProviderParser mediationProviderParser) {
        sessionRepository.getClass();
        mediationRepository.getClass();
        mediationProviderParser.getClass();
        this.sessionRepository = sessionRepository;
        this.mediationRepository = mediationRepository;
        this.mediationProviderParser = mediationProviderParser;
    }

    @Override
    public final TokenTimeout a(MediationInfo mediationInfo) {
        NativeConfiguration config = this.sessionRepository.getNativeConfiguration();
        // A null mediationInfo means the repository's provider function supplies the current
        // provider.
        MediationProvider currentMediation = mediationInfo != null ? this.mediationProviderParser.a(mediationInfo.getName()) : (MediationProvider) this.mediationRepository.getMediationProvider().invoke();
        AdOperations timeoutOverrides = config.getMediationOverrides().getAdmob().getAdOperations();
        int baseTimeout = config.getAdOperations().getGetTokenTimeoutMs();
        // The override wins only when overrides exist, the override timeout is positive and the
        // provider is AdMob. For example, an override of 1500 with AdMob gives (1500, OVERRIDE).
        if (config.hasMediationOverrides() && timeoutOverrides.getGetTokenTimeoutMs() > 0 && currentMediation == MediationProvider.MEDIATION_PROVIDER_ADMOB) {
            return new TokenTimeout(timeoutOverrides.getGetTokenTimeoutMs(), TimeoutSource.OVERRIDE);
        }
        // Otherwise a positive base timeout is used, so 2000 gives (2000, BASE).
        if (baseTimeout > 0) {
            return new TokenTimeout(baseTimeout, TimeoutSource.BASE);
        }
        // Reached when the base timeout is zero or negative and no override applied.
        return new TokenTimeout(750, TimeoutSource.DEFAULT);
    }
}
