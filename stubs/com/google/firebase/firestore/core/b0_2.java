// Stand-in for an obfuscated internal base class of Cloud Firestore (firebase-firestore is not
// served here): the base of its query and target wrappers.
package com.google.firebase.firestore.core;

public abstract class b0_2 {
}
