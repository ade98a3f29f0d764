// Stand-in for an obfuscated internal class of Firebase's collection library (not served here): an immutable sorted set.
package com.google.firebase.database.collection;

public class g_2 {
}
