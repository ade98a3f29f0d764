// Stand-in for an obfuscated merged task class (no served library holds it under this name); kind picks the role and
// d is the object it serves. It runs d when d is a task (the ad-quality SDK's queued load, kind 21); its other roles
// (kind 3: telling Firebase Auth's listeners of a sign-in change) are the outside SDK's and do nothing here.
package androidx.lifecycle;

public final class t_2 implements Runnable {
    public final int kind;
    public Object d;

    public t_2(int kind) {
        this.kind = kind;
    }

    public t_2(Object target, int kind) {
        this.d = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (d instanceof Runnable) {
            ((Runnable) d).run();
        }
    }
}
