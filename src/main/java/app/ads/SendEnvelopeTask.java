package app.ads;

public final class SendEnvelopeTask extends BaseTask {
    public final AdRequest2 session;
    public final Envelope envelope;

    public SendEnvelopeTask(AdRequest2 session, Envelope envelope) {
        this.session = session;
        this.envelope = envelope;
    }

    @Override
    public final void execute() {
        // The sent marker key is the request id followed by the envelope uuid.
        this.session.session.markSent(this.session.requestId + this.envelope.uuid);
    }
}
