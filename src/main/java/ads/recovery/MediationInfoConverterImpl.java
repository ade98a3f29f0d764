/*
 * Turns a MediationInfo into a MediationInfoProto: the parser derives the provider from the name,
 * and the provider, version and adapter version, plus the name for custom providers, are set on a
 * MediationInfoProto builder.
 */
package ads.recovery;

import com.unity3d.ads.MediationInfo;
import com.unity3d.ads.core.domain.MediationInfoConverter;
import com.unity3d.ads.core.domain.MediationProviderParser;

import app.gateway.MediationInfoProto;
import app.gateway.MediationProvider;

public final class MediationInfoConverterImpl implements MediationInfoConverter {
    public final MediationProviderParser parser;

    public MediationInfoConverterImpl(MediationProviderParser parser) {
        parser.getClass();
        this.parser = parser;
    }

    @Override
    public final MediationInfoProto a(MediationInfo mediationInfo) {
        // A null mediationInfo throws NullPointerException here, before the parser runs.
        mediationInfo.getClass();
        MediationProvider parse = this.parser.a(mediationInfo.getName());
        com.google.protobuf.h0 newBuilder = MediationInfoProto.newBuilder();
        newBuilder.getClass();
        newBuilder.i();
        MediationInfoProto.setProvider((MediationInfoProto) newBuilder.d, parse);
        // Only a custom provider keeps the raw name; with MediationProviderParserImpl, "AdMob"
        // becomes ADMOB with no custom name, while "MyMediation" becomes CUSTOM with customName
        // "MyMediation".
        if (parse == MediationProvider.MEDIATION_PROVIDER_CUSTOM) {
            String name = mediationInfo.getName();
            name.getClass();
            newBuilder.i();
            MediationInfoProto.setCustomName((MediationInfoProto) newBuilder.d, name);
        }
        String version = mediationInfo.getVersion();
        // Version and adapter version are required; a null one throws NullPointerException and no
        // proto is returned.
        version.getClass();
        newBuilder.i();
        MediationInfoProto.setVersion((MediationInfoProto) newBuilder.d, version);
        String adapterVersion = mediationInfo.getAdapterVersion();
        adapterVersion.getClass();
        newBuilder.i();
        MediationInfoProto.setAdapterVersion((MediationInfoProto) newBuilder.d, adapterVersion);
        return (MediationInfoProto) newBuilder.g();
    }
}
