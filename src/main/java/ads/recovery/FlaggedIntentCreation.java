/*
 * Wraps another IntentCreation and adds a fixed set of flags to each intent it creates.
 */
package ads.recovery;

import android.content.Intent;
import com.unity3d.ads.core.domain.IntentCreation;
import java.util.Map;

public final class FlaggedIntentCreation implements IntentCreation {
    public final IntentCreation delegate;
    public final int flags;

    public FlaggedIntentCreation(IntentCreation delegate, int i) {
        this.delegate = delegate;
        this.flags = i;
    }

    @Override
    public final Intent a(String str, String str2, String str3, Map map) {
        // A null first argument throws NullPointerException before the delegate is called.
        str.getClass();
        Intent intent = this.delegate.a(str, str2, str3, map);
        // A flags value of zero returns the delegate's intent unchanged.
        if (this.flags != 0) {
            intent.addFlags(this.flags);
        }
        return intent;
    }
}
