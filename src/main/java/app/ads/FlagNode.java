package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Leaf node that returns a flagged result:
 *   mode 0    -> EvalResult with `locked=true`
 *   otherwise -> EvalResult with `pending=true`
 */
public final class FlagNode extends Statement {

    // Which flag this node sets.
    // 0: locked=true
    // else: pending=true
    public final int mode;

    /**
     * @param mode 0 -> locked; otherwise -> pending
     */
    public FlagNode(int mode) {
        this.mode = mode;
    }

    @Override
    public final EvalResult doRun(ScopeContext scope, AdEventHandler handler) {
        switch (mode) {
            case 0: {
                final EvalResult halt = new EvalResult(null);
                halt.locked = true;
                return halt;
            }
            default: {
                final EvalResult pendingMarker = new EvalResult(null);
                pendingMarker.pending = true;
                return pendingMarker;
            }
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0: return StringFog.decrypt("", "");
            default: return StringFog.decrypt("", "");
        }
    }
}
