package app.device;

import com.unity3d.ads.core.domain.GetInitModuleListeners;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

/**
 * What the module init parameters are gathered with: the provider of the SDK's module init
 * listeners, each asked for its parameters in turn, and the diagnostics that report each module's
 * start, success or failure.
 */
public final class IntegrationCreator {
    public final GetInitModuleListeners moduleListenersProvider;
    public final SendDiagnosticEvent sendDiagnosticEvent;

    /**
     * Both are kept exactly as given; nothing here checks for null.
     */
    public IntegrationCreator(GetInitModuleListeners moduleListenersProvider, SendDiagnosticEvent sendDiagnosticEvent) {
        this.moduleListenersProvider = moduleListenersProvider;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
    }
}
