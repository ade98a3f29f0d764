/*
 * Deferred call to one Listeners callback with the stored value, chosen by kind: 0 onClick, 1
 * onStart, 2 onLeftApplication, and anything else onRewarded.
 */
package ads.recovery;

import com.unity3d.ads.core.data.model.Listeners;

import kotlin.jvm.functions.Function0;

import core.UnitResult;

public final class ListenerCallback implements Function0 {
    public final int kind;
    public final Listeners listeners;
    public final String value;

    public ListenerCallback(Listeners listeners2, String str, int i) {
        this.kind = i;
        this.listeners = listeners2;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.listeners.onClick(this.value);
                break;
            case 1:
                this.listeners.onStart(this.value);
                break;
            case 2:
                this.listeners.onLeftApplication(this.value);
                break;
            // Kind 3, a negative kind or any larger value all reach onRewarded.
            default:
                this.listeners.onRewarded(this.value);
                break;
        }
        // Returns the UnitResult singleton so the callback fits Function0's Object return.
        return UnitResult.INSTANCE;
    }
}
