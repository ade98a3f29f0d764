// Stand-in for com.google.firebase.database.core.Repo (firebase-database is not served here): only the members that
// the project calls, under the names its callers use (w: run a task on the repo's loop, here at once).
package com.google.firebase.database.core;

public class Repo {
    public void w(Runnable task) {
        task.run();
    }
}
