// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the repository of a database, only its connection (c).
package com.google.firebase.database.core;

public class Repo {
    public com.google.firebase.database.connection.t_2 c;
}
