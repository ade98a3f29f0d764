package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u507;

public final class MeasurementDispatchTask extends BaseTask {
    public final u507 task;
    public final com.google.android.gms.measurement.internal.m_2 event;

    public MeasurementDispatchTask(com.google.android.gms.measurement.internal.m_2 event, u507 task) {
        this.task = task;
        this.event = event;
    }

    @Override
    public final void execute() {
        this.task.d(this.event);
    }
}
