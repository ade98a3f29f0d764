// Stand-in for the Open Measurement SDK's ad session (outside library, renamed; no served library holds it under
// this name): its finished flag, friendly obstructions, injected scripts and the publisher of its state; made for
// an ad's web view with the ad's session options, registered with its view and started (it joins the registry; the
// first active one starts the runtime's volume observer).
package adsession;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.UUID;

import omidinternal.OmidRuntime;
import omidinternal.SessionRegistry;

public final class OmidAdSession {
    public boolean isFinished;
    public final ArrayList<Object> obstructions = new ArrayList<>();
    public final ArrayList<Object> injectedScripts = new ArrayList<>();
    public StatePublisher statePublisher;

    public static OmidAdSession createAdSession(WebView webView, String customReferenceData, Object creativeType,
            Object impressionType, Object impressionOwner, Object mediaEventsOwner, boolean isolateVerificationScripts) {
        OmidAdSession adSession = new OmidAdSession();
        adSession.statePublisher = new StatePublisher(webView, UUID.randomUUID().toString());
        return adSession;
    }

    /**
     * Keeps nothing here, while the OM SDK records the view for measurement.
     */
    public void registerAdView(WebView webView) {
    }

    /**
     * Has no started check, so a second call adds the session again; the OM SDK ignores it.
     */
    public void start() {
        // The first active session starts the measurement, which watches the device volume.
        if (SessionRegistry.INSTANCE.activeSessions.isEmpty()) {
            OmidRuntime.getInstance().observeVolume(statePublisher.getWebView().getContext());
        }
        SessionRegistry.INSTANCE.allSessions.add(this);
        SessionRegistry.INSTANCE.activeSessions.add(this);
    }
}
