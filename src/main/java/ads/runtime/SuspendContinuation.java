package ads.runtime;

import com.unity3d.ads.core.data.repository.DeviceInfoRepositoryImpl;

import coroutines.Continuation2;

public final class SuspendContinuation extends Continuation2 {
    public final DeviceInfoRepositoryImpl owner;
    public Object result;
    public int label;

    public SuspendContinuation(DeviceInfoRepositoryImpl deviceInfoRepositoryImpl, Continuation2 continuation2) {
        super(continuation2);
        this.owner = deviceInfoRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so the collection continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectInfo();
    }
}
