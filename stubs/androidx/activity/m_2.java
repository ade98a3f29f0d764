// Stand-in for an obfuscated lambda holder filed under androidx.activity (no served version holds it under this
// name): the task that hands a result code and its data on, picked by a mode; here it hands nothing on.
package androidx.activity;

public final class m_2 implements Runnable {
    public final Object owner;
    public final int code;
    public final int mode;
    public final Object data;

    public m_2(Object owner, int code, int mode, Object data) {
        this.owner = owner;
        this.code = code;
        this.mode = mode;
        this.data = data;
    }

    @Override
    public void run() {
    }
}
