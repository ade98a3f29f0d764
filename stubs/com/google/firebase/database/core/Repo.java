// Stand-in for com.google.firebase.database.core.Repo (firebase-database is not served here): only the members that
// the project calls, under the names its callers use (i: the error of a server reply, j: log a failed write, k: undo
// it; nothing is kept, so they do nothing; w: run a task on the repo's loop, here at once).
package com.google.firebase.database.core;

public class Repo {
    public com.google.firebase.database.connection.t_2 c;

    public static Object i(String errorCode, String errorMessage) {
        return errorCode == null ? null : errorCode + ": " + errorMessage;
    }

    public static void j(Repo repo, String label, Path path, Object error) {
    }

    public static void k(Repo repo, long writeId, Path path, Object error) {
    }

    public void w(Runnable task) {
        task.run();
    }
}
