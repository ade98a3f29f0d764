/*
 * Holds a GetUniversalRequestForPayLoad reference for use elsewhere; it declares no methods of its
 * own.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad;

public final class UniversalRequestHandler {

    public final GetUniversalRequestForPayLoad payloadRequest;

    public UniversalRequestHandler(GetUniversalRequestForPayLoad payloadRequest) {
        this.payloadRequest = payloadRequest;
    }
}
