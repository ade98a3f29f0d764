package ads.error;

import com.google.protobuf.ByteString;

import ads.model.OperationType;

import app.gateway.ErrorCode;

/**
 * The gateway answered with an error: its public error code, its message (reasonDebug) and the
 * error message's bytes.
 */
public class GatewayException extends AdException {
    public final ErrorCode gatewayErrorCode;
    public final ByteString errorBytes;

    public GatewayException(String message, Throwable cause, String reason, String reasonDebug,
                            ErrorCode errorCode, ByteString errorBytes) {
        // Protobuf's UNRECOGNIZED has no wire number and getNumber throws for it, so it gives the
        // base a null code, the same as a null errorCode.
        super(message, OperationType.UNKNOWN, errorCode != null && errorCode != ErrorCode.UNRECOGNIZED ? errorCode.getNumber() : null,
                null, reason, reasonDebug);
        // The cause is set through initCause because the base constructor takes none.
        initCause(cause);
        this.gatewayErrorCode = errorCode;
        this.errorBytes = errorBytes;
    }
}
