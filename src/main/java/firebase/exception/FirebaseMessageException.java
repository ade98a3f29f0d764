/*
 * A FirebaseException subtype that only passes a message to its superclass.
 */
package firebase.exception;

import com.google.firebase.FirebaseException;

public final class FirebaseMessageException extends FirebaseException {
    public FirebaseMessageException(String message) {
        super(message);
    }
}
