package androidx.core.provider;

import app.ads.SignalBuilder;

/**
 * The ad-quality SDK's result of one device-signal collection, as the signal manager keeps it and the upload header and
 * the bridge's check read it.
 */
public final class j_2 {
    public final SignalBuilder signals;

    public j_2(SignalBuilder signals) {
        this.signals = signals;
    }

    /** The codes that the collection found; two results agree when these are equal. */
    public final Object a() {
        return signals.allCodes;
    }
}
