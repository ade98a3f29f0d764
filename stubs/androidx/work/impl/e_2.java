// Stand-in for WorkManager's work processor under the renamed name that the project's merged classes use
// (work-runtime holds it under another name): only its work database.
package androidx.work.impl;

public class e_2 {
    public WorkDatabase e;
}
