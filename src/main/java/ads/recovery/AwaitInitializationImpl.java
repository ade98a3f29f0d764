package ads.recovery;

import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.AwaitInitialization;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;

public final class AwaitInitializationImpl implements AwaitInitialization {
    public final SessionRepository sessionRepository;

    public AwaitInitializationImpl(SessionRepository sessionRepository2) {
        sessionRepository2.getClass();
        this.sessionRepository = sessionRepository2;
    }

    @Override
    public final Object a(long timeout, Continuation continuation) {
        // The wait is limited to the given timeout; on expiry it gives null, which the callers
        // read as the deadline.
        return TimeoutKt.withTimeoutOrNull(timeout, new androidx.work.e_2(this, null, 8), continuation);
    }
}
