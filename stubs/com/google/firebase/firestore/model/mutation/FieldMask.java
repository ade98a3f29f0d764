// Stand-in for Cloud Firestore's field mask (firebase-firestore is not served here): the field paths a patch writes.
package com.google.firebase.firestore.model.mutation;

import java.util.Set;

public final class FieldMask {
    public final Set<String> mask;

    public FieldMask(Set<String> mask) {
        this.mask = mask;
    }
}
