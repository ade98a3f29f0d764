// Stand-in for an obfuscated class (its remote serializer) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.remote;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.core.g0_2;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.i_2;
import com.google.firebase.firestore.model.j_2;
import com.google.firebase.firestore.model.mutation.g_2;
import com.google.firebase.firestore.model.mutation.o_2;
import com.google.firebase.firestore.model.mutation.q_2;
import com.google.firestore.v1.Value;

import pipeline.FieldValue;
import protos.WriteProto;


/** Turns stored messages into the model's objects for one database (a). */
public class w_2 {
    public final Object a;

    public w_2(Object databaseId) {
        this.a = databaseId;
    }

    /** The document key of a resource name. */
    public DocumentKey c(String name) {
        return new DocumentKey(o(ResourcePath.y(name)).h());
    }

    /** A write as a set of its document. */
    public g_2 d(WriteProto write) {
        // Fields and precondition go unread here; Firestore decodes both.
        return new q_2(c(write.name), new i_2(), new o_2(null), write.updateTransforms);
    }

    /** The snapshot version of a stored time. */
    public static j_2 g(com.google.protobuf.Timestamp time) {
        return new j_2(new Timestamp(time.getSeconds(), time.getNanos()));
    }

    /** The target of a query under its parent's resource name. */
    public static g0_2 f(String parent, Object structuredQuery) {
        // The query is ignored here; Firestore decodes its filters.
        return new g0_2(o(ResourcePath.y(parent)), null);
    }

    /** Whether a resource name is under projects/…/databases/…. */
    public static boolean p(ResourcePath path) {
        return path.c.size() >= 4 && path.c.get(0).equals("projects") && path.c.get(2).equals("databases");
    }

    /** The local path of a resource name: what follows projects/…/databases/…/documents. */
    public static ResourcePath o(ResourcePath path) {
        return path.c.size() > 5 ? new ResourcePath(path.c.subList(5, path.c.size())) : ResourcePath.d;
    }

    /** The expression of a stored value. */
    public static FieldValue a(Value value) {
        return new FieldValue(value);
    }
}
