/*
 * Abstract base whose final k() returns the object fixed at construction, so subclasses cannot
 * change what it yields.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u698;

public abstract class ValueHolder implements u698 {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object k() {
        return this.value;
    }
}
