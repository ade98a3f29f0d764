package serialization;


import java.util.ArrayList;
import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(List list, String str, MissingFieldException missingFieldException) {
        super(str, missingFieldException);
        this.missingFields = list;
    }

    public MissingFieldException(String str, ArrayList arrayList) {
        // Exactly one missing field gives a singular message naming it. Any other count, including
        // zero, gives the plural message listing the whole list.
        super(arrayList.size() == 1 ? new StringBuilder("Field '").append((String) arrayList.get(0)).append("' is required for type with serial name '").append(str).append("', but it was missing").toString() : "Fields " + arrayList + " are required for type with serial name '" + str + "', but they were missing", null);
        this.missingFields = arrayList;
    }
}
