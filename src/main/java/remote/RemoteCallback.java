package remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Callback that a remote service answers on: call 1 carries a status and a result bundle,
 * which complete the task.
 */
public final class RemoteCallback extends Binder {
    public final TaskCompletionSource completionSource;

    public RemoteCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code is left unhandled by returning false, and its data is not
        // read.
        if (code != 1) {
            return false;
        }
        // Each value comes after its own presence flag, with 0 meaning null. The status must be
        // read before the bundle, in the order they were written.
        Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
        Bundle result = data.readInt() == 0 ? null : data.readBundle(getClass().getClassLoader());
        TaskUtil.setResultOrApiException(status, result, completionSource);
        return true;
    }
}
