// Stand-in for an obfuscated class (a pipeline) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore;

import java.util.ArrayList;

import query.QueryStage;


/** A pipeline: its serializer, user-data reader, stages (c) and options. */
public class t_2 {
    public final Object a;
    public final UserDataReader b;
    public final ArrayList<QueryStage> c;
    public final Object d;

    public t_2(Object serializer, UserDataReader reader, ArrayList<QueryStage> stages, Object options) {
        this.a = serializer;
        this.b = reader;
        this.c = stages;
        this.d = options;
    }
}
