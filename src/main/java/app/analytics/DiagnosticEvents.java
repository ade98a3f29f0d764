package app.analytics;

import ads.model.AdObject;

import app.gateway.DiagnosticEventType;

import com.google.protobuf.ByteString;
import com.unity3d.ads.MediationInfo;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

import java.util.Map;

/**
 * Sends a diagnostic event by type with the values the caller leaves out at their defaults. The
 * mask marks the left-out values (bit 1 the value, bit 2 the tags, bit 3 the data, and so on);
 * every default is null, so a left-out value goes on as null.
 */
public final class DiagnosticEvents {
    private DiagnosticEvents() {
    }

    public static void sendDefault(SendDiagnosticEvent send, DiagnosticEventType eventType, Double value, Map tags,
                                   Map data, AdObject adObject, Integer errorCode, ByteString timestamp,
                                   MediationInfo mediationInfo, int mask) {
        // The lowest mask bit (1) is never read, so eventType is always passed. For example, mask
        // 0 passes every value as given. Mask 6 sends value and tags as null and the rest as
        // given. Mask 254 sends only eventType.
        send.b(eventType,
                (mask & 2) != 0 ? null : value,
                (mask & 4) != 0 ? null : tags,
                (mask & 8) != 0 ? null : data,
                (mask & 16) != 0 ? null : adObject,
                (mask & 32) != 0 ? null : errorCode,
                (mask & 64) != 0 ? null : timestamp,
                (mask & 128) != 0 ? null : mediationInfo);
    }
}
