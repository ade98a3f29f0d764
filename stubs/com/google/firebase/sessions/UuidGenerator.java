// Stand-in for Firebase Sessions' id source (not in the served firebase-sessions): the next random
// id.
package com.google.firebase.sessions;

import java.util.UUID;

public interface UuidGenerator {
    UUID next();
}
