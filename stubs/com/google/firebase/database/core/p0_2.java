// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the
// tag of a listen.
package com.google.firebase.database.core;

public final class p0_2 {
}
