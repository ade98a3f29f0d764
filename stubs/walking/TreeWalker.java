// Stand-in for the Open Measurement SDK's view tree walker (outside library, renamed; no served library holds it
// under this name): the handler and runnable of its periodic walk, and its listeners.
package walking;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class TreeWalker {
    public static final TreeWalker INSTANCE = new TreeWalker();
    public static Handler handler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Runnable walkRunnable = () -> { };

    public final ArrayList<Object> listeners = new ArrayList<>();
}
