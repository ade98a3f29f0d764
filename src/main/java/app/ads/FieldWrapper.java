package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u14f4;

import java.lang.reflect.Field;

/**
 * A found field as the search's filters see it.
 */
public final class FieldWrapper extends FieldBinding implements u14f4 {

    public FieldWrapper(Field field, Object owner) {
        super(field, owner);
    }

    public final Object getFieldValue() {
        return getValue();
    }
}
