// Stand-in for an obfuscated class of the FIDO2 API of Google Play services (filed under x4; the served
// play-services-fido does not hold it under this name): the callback binder that completes a task source.
package x4;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class e_2 extends Binder {
    public final TaskCompletionSource a;

    public e_2(TaskCompletionSource source) {
        this.a = source;
    }
}
