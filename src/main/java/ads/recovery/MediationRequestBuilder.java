/*
 * Builds an ad player configuration request from the placement id, key id, pssh data, placement
 * type and an optional load configuration. The request is wrapped as the ad player config field of
 * a universal request payload and passed to payloadRequest. That call's result, which may be a
 * suspension, is returned. Mediation data and extras are copied in only when a configuration is
 * given.
 */
package ads.recovery;

import com.google.protobuf.ByteString;
import com.unity3d.ads.MediationInfo;
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest;
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad;
import com.unity3d.ads.core.domain.MediationInfoConverter;

import java.util.Collections;
import java.util.Map;

import ads.model.LoadConfiguration;

import gateway.AdPlayerConfigRequest;
import app.gateway.AdPlayerConfigRequestBuilder;
import gateway.BuilderPropertyAccessor;
import app.gateway.MediationInfoProto;
import gateway.PlacementType;
import app.gateway.UniversalRequestPayload;

public final class MediationRequestBuilder implements GetAdPlayerConfigRequest {

    public final GetUniversalRequestForPayLoad payloadRequest;
    public final MediationInfoConverter mediationInfoConverter;

    public MediationRequestBuilder(GetUniversalRequestForPayLoad payloadRequest, MediationInfoConverter mediationInfoConverter) {
        this.payloadRequest = payloadRequest;
        this.mediationInfoConverter = mediationInfoConverter;
    }

    @Override
    public final Object a(String placementId, ByteString psshData, ByteString keyId, PlacementType placementType, LoadConfiguration configuration, kotlin.coroutines.Continuation continuation) {
        AdPlayerConfigRequestBuilder h = AdPlayerConfigRequest.newBuilder();
        BuilderPropertyAccessor builderPropertyAccessor = new BuilderPropertyAccessor(h);
        h.i();
        AdPlayerConfigRequest.setKeyId((AdPlayerConfigRequest) h.d, keyId);
        h.i();
        AdPlayerConfigRequest.setPlacementId((AdPlayerConfigRequest) h.d, placementId);
        h.i();
        AdPlayerConfigRequest.setPsshData((AdPlayerConfigRequest) h.d, psshData);
        h.i();
        AdPlayerConfigRequest.setPlacementType((AdPlayerConfigRequest) h.d, placementType);
        if (configuration != null) {
            String mediationAdUnitId = configuration.getMediationAdUnitId();
            if (mediationAdUnitId != null) {
                // The mediation ad unit id is set through a property reference on the accessor
                // that wraps h, and only when it is non-null.
                new PropertySetterReference(0, 0, BuilderPropertyAccessor.class, builderPropertyAccessor, "mediationAdUnitId",
                        "getMediationAdUnitId()Ljava/lang/String;").set(mediationAdUnitId);
            }
            MediationInfo mediationInfo = configuration.getMediationInfo();
            if (mediationInfo != null) {
                // Mediation info is converted to its proto form before being stored; a null info
                // leaves the field unset.
                MediationInfoProto mediationInfoProto = mediationInfoConverter.a(mediationInfo);
                h.i();
                AdPlayerConfigRequest.setMediationInfo((AdPlayerConfigRequest) h.d, mediationInfoProto);
            }
            Collections.unmodifiableMap(((AdPlayerConfigRequest) h.d).getExtrasMap());
            Map extras = configuration.getExtras();
            h.i();
            // putAll merges the configuration's extras into the request's mutable map, so an
            // incoming key replaces any existing entry with the same name.
            AdPlayerConfigRequest.getMutableExtrasMap((AdPlayerConfigRequest) h.d).putAll(extras);
        }
        AdPlayerConfigRequest build = (AdPlayerConfigRequest) h.g();
        com.google.protobuf.h0 universalRequestBuilder = UniversalRequestPayload.newBuilder();
        universalRequestBuilder.i();
        UniversalRequestPayload.setAdPlayerConfigRequest((UniversalRequestPayload) universalRequestBuilder.d, build);
        // The continuation is passed straight through, so suspension and the result come from
        // payloadRequest.
        return payloadRequest.a((UniversalRequestPayload) universalRequestBuilder.g(), continuation);
    }
}
