package ads.error;

import com.google.protobuf.ByteString;

import app.gateway.ErrorCode;

/**
 * The gateway's answer broke the protocol: it carried an error, or lacked the part asked for.
 */
public final class ProtocolException extends GatewayException {
    public ProtocolException(String message, Throwable cause, String reason, String reasonDebug,
                             ErrorCode errorCode, ByteString errorBytes) {
        super(message, cause, reason, reasonDebug, errorCode, errorBytes);
    }

    /**
     * Mask bits as the callers give them: 2 leaves the cause out, 32 the error bytes.
     */
    public ProtocolException(String message, Throwable cause, String reason, String reasonDebug,
                             ErrorCode errorCode, int defaultsMask) {
        // Only bit 2 is read: mask 34 drops the cause, mask 32 keeps it. The error bytes are null
        // for every mask.
        this(message, (defaultsMask & 2) != 0 ? null : cause, reason, reasonDebug, errorCode, null);
    }
}
