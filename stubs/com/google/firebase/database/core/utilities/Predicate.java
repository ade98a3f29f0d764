// Stand-in for Firebase Realtime Database's predicate (firebase-database is not served here).
package com.google.firebase.database.core.utilities;

public interface Predicate<T> {
    boolean evaluate(T value);
}
