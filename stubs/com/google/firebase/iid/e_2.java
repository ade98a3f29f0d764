// Stand-in for the obfuscated internal class com.google.firebase.iid.e_2 (no served version holds it under this
// name): a merged pair holder whose kind picks its role. The ad-quality SDK builds kind 24 with a script handler (e)
// and the script expression (d) that decides which views its scanner tracks.
package com.google.firebase.iid;

public final class e_2 {
    public final Object e;
    public final Object d;
    public final int kind;

    public e_2(Object e, Object d, int kind, boolean flag) {
        this.e = e;
        this.d = d;
        this.kind = kind;
    }
}
