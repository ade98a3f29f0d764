package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u507;

public final class ErrorReportTask extends SdkTask {
    public final com.google.android.gms.measurement.internal.m_2 measurement;
    public final u507 reporter;

    public ErrorReportTask(com.google.android.gms.measurement.internal.m_2 measurement, u507 reporter) {
        this.measurement = measurement;
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.m_2 measurement = this.measurement;
        int code = measurement != null ? ((com.google.android.gms.internal.games_v2.y_2)measurement.c).e : -1;
        String message = StringFog.decrypt("", "") + code;
        this.reporter.c(measurement, message);
    }
}
