/*
 * Maps a mediation SDK name to a MediationProvider, with null mapping to UNSPECIFIED and unknown
 * names to CUSTOM.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.MediationProviderParser;

import app.gateway.MediationProvider;

public final class MediationProviderParserImpl implements MediationProviderParser {
    @Override
    public final MediationProvider a(String str) {
        if (str != null) {
            // The AppLovinSdk substring test runs first and ignores case, so "applovinsdk-x" gives
            // MAX; the rest need a whole case-insensitive match, so "admob" gives ADMOB but "AdMob
            // 2" gives CUSTOM.
            return kotlin.text.StringsKt.contains(str, "AppLovinSdk", true) ? MediationProvider.MEDIATION_PROVIDER_MAX : str.equalsIgnoreCase("AdMob") ? MediationProvider.MEDIATION_PROVIDER_ADMOB : str.equalsIgnoreCase("MAX") ? MediationProvider.MEDIATION_PROVIDER_MAX : str.equalsIgnoreCase("ironSource") ? MediationProvider.MEDIATION_PROVIDER_LEVELPLAY : MediationProvider.MEDIATION_PROVIDER_CUSTOM;
        }
        return MediationProvider.MEDIATION_PROVIDER_UNSPECIFIED;
    }
}
