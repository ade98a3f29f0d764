// Stand-in for an expression of Cloud Firestore's pipelines (firebase-firestore is not served here), filed under pipeline by its callers.
package pipeline;

import com.google.firestore.v1.Value;


/** An expression, as the stored value it was read from. */
public class FieldValue {
    public final Value value;

    public FieldValue(Value value) {
        this.value = value;
    }
}
