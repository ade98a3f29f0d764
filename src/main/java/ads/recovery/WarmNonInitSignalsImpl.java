/*
 * Starts a background coroutine in the given scope on the first invoke call. An AtomicBoolean
 * guards the start, so repeated or concurrent calls launch at most one block. The block is built
 * with this object, whose fields hold the dispatcher, privacy data source, diagnostics sender and
 * logger. The constructor null-checks all five dependencies.
 */
package ads.recovery;

import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.domain.WarmNonInitSignals;
import com.unity3d.ads.core.log.Logger;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import coroutines.BlockingRunner;
import ads.runtime.SuspendBlockRunner;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WarmNonInitSignalsImpl implements WarmNonInitSignals {
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;
    public final PrivacyDeviceInfoDataSource privacyDeviceInfoDataSource;
    public final SendDiagnosticEvent sendDiagnosticEvent;
    public final Logger logger;
    public final AtomicBoolean started;

    public WarmNonInitSignalsImpl(CoroutineScope scope, CoroutineDispatcher dispatcher, PrivacyDeviceInfoDataSource privacyDeviceInfoDataSource, SendDiagnosticEvent sendDiagnosticEvent, Logger logger) {
        scope.getClass();
        dispatcher.getClass();
        privacyDeviceInfoDataSource.getClass();
        sendDiagnosticEvent.getClass();
        logger.getClass();
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.privacyDeviceInfoDataSource = privacyDeviceInfoDataSource;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
        this.logger = logger;
        this.started = new AtomicBoolean(false);
    }

    @Override
    public final void invoke() {
        // runs only once
        if (this.started.compareAndSet(false, true)) {
            SuspendBlockRunner block = new SuspendBlockRunner(this, null, 4);
            // Every other launch argument is null or 3; invoke returns without waiting for the
            // block.
            BlockingRunner.launch(this.scope, null, null, block, 3);
        }
    }
}
