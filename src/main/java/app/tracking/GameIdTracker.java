package app.tracking;

import appcontext.AdLoadHandler;

import com.unity3d.ads.core.domain.GetGameId;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.log.Logger;

/**
 * The ads SDK's step that tracks the game id, with the context handler, the diagnostic reporter, the
 * logger and the game-id source it works with. The service registry builds it; nothing in the
 * project calls it.
 */
public final class GameIdTracker {
    /**
     * All four dependencies are final and set only by the constructor. This class holds them and
     * runs no step of its own.
     */
    public final AdLoadHandler adLoadHandler;
    public final SendDiagnosticEvent sendDiagnosticEvent;
    public final Logger logger;
    public final GetGameId getGameId;

    public GameIdTracker(AdLoadHandler adLoadHandler, SendDiagnosticEvent sendDiagnosticEvent, Logger logger, GetGameId getGameId) {
        this.adLoadHandler = adLoadHandler;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
        this.logger = logger;
        this.getGameId = getGameId;
    }
}
