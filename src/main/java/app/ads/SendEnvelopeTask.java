/*
 * Marks one envelope as sent in the session under a key made by concatenating the store's
 * requestId with the envelope's uuid: requestId "r7" and uuid "ab-12" give "r7ab-12".
 */
package app.ads;

public final class SendEnvelopeTask extends BaseTask {
    public final EventDataStore session;
    public final Envelope envelope;

    public SendEnvelopeTask(EventDataStore session, Envelope envelope) {
        this.session = session;
        this.envelope = envelope;
    }

    @Override
    public final void execute() {
        this.session.session.markSent(this.session.requestId + this.envelope.uuid);
    }
}
