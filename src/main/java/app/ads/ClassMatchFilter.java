package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u14f4;

/**
 * Selects {@link FieldWrapper} events by type: mode 0 matches a field whose declared type is exactly the
 * target, mode 1 a field whose value is an instance of it, and any other mode a field whose declared type
 * is assignable to it.
 */
public final class ClassMatchFilter extends androidx.core.app.y_2 {

    public final int mode;

    public ClassMatchFilter(Class<?> type, int mode) {
        super(type);
        this.mode = mode;
    }

    @Override
    public final boolean s(u14f4 event) {
        switch (mode) {
            case 0:
                return c.equals(((FieldWrapper) event).field.getType());
            case 1:
                return ((Class<?>) c).isInstance(((FieldWrapper) event).getFieldValue());
            default:
                return ((Class<?>) c).isAssignableFrom(((FieldWrapper) event).field.getType());
        }
    }
}
