/*
 * Supplies a value lazily for the index chosen at construction, creating nothing until invoke() is
 * called. Indices 0 and 1 resolve DataStore files inside the firebaseSessions directory of the
 * app's datastore area. Indices 2 to 5 and any other index pass the same Context to helper calls.
 */
package app.sessions;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

import yads.c84;
import yads.oa3;
import yads.tv5;
import yads.ur2;
import yads.zy1;

public final class DataStoreFactory implements Function0 {
    public final int index;
    public final Context context;

    public DataStoreFactory(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 to 5, including a negative one, falls to the default branch.
        switch (index) {
            case 0: {
                File file = androidx.datastore.DataStoreFile.dataStoreFile(context,
                        "firebaseSessions/sessionConfigsDataStore.data");
                com.google.firebase.sessions.a_2.b(file);
                return file;
            }
            case 1: {
                File file = androidx.datastore.DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                com.google.firebase.sessions.a_2.b(file);
                return file;
            }
            case 2:
                return c84.a(context);
            case 3:
                return oa3.a(context);
            case 4:
                return tv5.a(context);
            case 5:
                return ur2.a(context);
            default:
                return zy1.a(context);
        }
    }
}
