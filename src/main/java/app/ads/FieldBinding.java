package app.ads;

import java.lang.reflect.Field;

/**
 * A field found on an object by a reflective search, and the object that holds it.
 */
public class FieldBinding {
    public final Field field;
    public final Object owner;

    public FieldBinding(Field field, Object owner) {
        this.field = field;
        this.owner = owner;
    }

    /** The field's current value on its owner, or null where it cannot be read. */
    public final Object getValue() {
        try {
            // Lifts the access checks, so private fields can be read too.
            field.setAccessible(true);
            return field.get(owner);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
