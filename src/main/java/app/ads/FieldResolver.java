package app.ads;

import java.lang.reflect.Field;

/**
 * Finds the first field of a class whose type is the one given (RequestBuilder in its reflector role).
 */
public interface FieldResolver {
    /**
     * Only the first field of that type is returned.
     */
    Field findField(Class objectClass, Class fieldType);
}
