// Stand-in for the Open Measurement SDK's ad session (outside library, renamed; no served library holds it under
// this name): its finished flag, friendly obstructions, injected scripts and the publisher of its state.
package adsession;

import java.util.ArrayList;

public final class OmidAdSession {
    public boolean isFinished;
    public final ArrayList<Object> obstructions = new ArrayList<>();
    public final ArrayList<Object> injectedScripts = new ArrayList<>();
    public StatePublisher statePublisher;
}
