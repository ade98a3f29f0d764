// Stand-in for b3.a_2, a completion listener of Cloud Firestore under its obfuscated name (outside code, not served):
// by kind, it hands a channel's call the request for a result source; there is no call here.
package b3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class a_2 implements OnCompleteListener<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public a_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onComplete(Task<Object> task) {
    }
}
