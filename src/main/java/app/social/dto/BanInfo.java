package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Ban of a user: start, optional end and reason. Built by BanInfoSerializer, which reads and writes the fields.
 */
@Serializable
public final class BanInfo {
    public final String dateFrom;
    public final String dateTo;
    public final String reason;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public BanInfo(int seen, String dateFrom, String dateTo, String reason) {
        // 7 is 0b111 for three elements; seen 5 lacks bit 1 and throws. The end may be null, but
        // its element must still be read.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, BanInfoSerializer.descriptor);
        }
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.reason = reason;
    }
}
