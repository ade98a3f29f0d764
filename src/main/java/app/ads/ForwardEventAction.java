package app.ads;

public final class ForwardEventAction extends BaseTask {
    public final com.ironsource.y0_2 holder;
    public final com.google.android.gms.measurement.internal.m_2 event;

    public ForwardEventAction(com.ironsource.y0_2 holder, com.google.android.gms.measurement.internal.m_2 event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final void run() {
        com.ironsource.kg holderData = (com.ironsource.kg) this.holder.d;
        ((com.ironsource.wa_2) holderData.e).d(this.event);
    }
}
