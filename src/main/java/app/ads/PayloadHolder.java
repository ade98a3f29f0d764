package app.ads;

/**
 * The holder under whose lock a config refresh cuts and reads its session payload (ConfigRefreshTask).
 */
public final class PayloadHolder {
    /**
     * Final, so every thread that locks this holder sees the same payload.
     */
    public final SessionPayload payload;

    public PayloadHolder(SessionPayload payload) {
        this.payload = payload;
    }
}
