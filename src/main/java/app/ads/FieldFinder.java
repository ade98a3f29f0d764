package app.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The reflective field search of the SDK's scripts (RequestBuilder in its reflector role): the fields of a class that
 * the search options match, or the first of them.
 */
public interface FieldFinder {
    /**
     * Adds the matches to out instead of returning a list, so one list can gather the results of
     * several classes.
     */
    void findFields(Class objectClass, ReflectArgs options, ArrayList out);

    Field findFirstField(Class objectClass, ReflectArgs options);
}
