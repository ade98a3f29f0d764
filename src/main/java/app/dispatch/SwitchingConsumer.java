package app.dispatch;

/**
 * A callback that switches on a constant and passes its captured values and the received event to one of the static methods of {@code rn0}.
 */
public final class SwitchingConsumer implements yads.ob3 {
    /**
     * Chooses which rn0 method receives the event; values other than 0 and 1 use rn0.a.
     */
    public final int classId;
    public final yads.cf handle;
    public final yads.vb3 eventSink;
    public final yads.xi3 resultSink;

    public SwitchingConsumer(final yads.cf handle,
                             final yads.vb3 eventSink,
                             final yads.xi3 resultSink,
                             final int classId) {
        this.classId = classId;
        this.handle = handle;
        this.eventSink = eventSink;
        this.resultSink = resultSink;
    }

    @java.lang.Override
    public final void invoke(final java.lang.Object argument) {
        // The argument is cast to ef_2 before the call, so any other event type fails here with
        // ClassCastException.
        switch (this.classId) {
            case 0: yads.rn0.b(handle, eventSink, resultSink, (yads.ef_2)argument); return;
            case 1: yads.rn0.c(handle, eventSink, resultSink, (yads.ef_2)argument); return;
            default: yads.rn0.a(handle, eventSink, resultSink, (yads.ef_2)argument); return;
        }
    }
}
