/*
 * Serialization error listing the fields absent from a decoded type.
 */
package serialization;


import java.util.ArrayList;
import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }

    public MissingFieldException(String serialName, ArrayList missingFields) {
        // One field gives the singular text, e.g. Field 'id' is required for type with serial name
        // 'User', but it was missing; an empty or longer list uses the plural form.
        super(missingFields.size() == 1 ? new StringBuilder("Field '").append((String) missingFields.get(0)).append("' is required for type with serial name '").append(serialName).append("', but it was missing").toString() : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);
        this.missingFields = missingFields;
    }
}
