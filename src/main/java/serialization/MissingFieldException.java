package serialization;

import androidx.recyclerview.widget.j0_2;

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
        super(arrayList.size() == 1 ? j0_2.m(new StringBuilder("Field '"), (String) arrayList.get(0), "' is required for type with serial name '", str, "', but it was missing") : "Fields " + arrayList + " are required for type with serial name '" + str + "', but they were missing", null);
        this.missingFields = arrayList;
    }
}
