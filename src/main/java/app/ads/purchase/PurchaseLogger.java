package app.ads.purchase;

import appcontext.AdLoadHandler;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.log.Logger;

/**
 * The purchase logger that ServiceFactory7 builds from the app context provider, the logger and
 * the diagnostic event sender. No caller reads a member of it yet.
 */
public final class PurchaseLogger {

    public final AdLoadHandler contextProvider;

    public final Logger logger;

    public final SendDiagnosticEvent sendDiagnosticEvent;

    /**
     * Each field is set once here and is final. Nothing here checks them for null.
     */
    public PurchaseLogger(AdLoadHandler contextProvider, Logger logger, SendDiagnosticEvent sendDiagnosticEvent) {
        this.contextProvider = contextProvider;
        this.logger = logger;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
    }
}
