package appset;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Callback that the app set service answers on: call 1 carries a status and the app set id,
 * which complete the task.
 */
public final class AppSetCallbackBinder extends Binder {
    public final TaskCompletionSource completionSource;

    public AppSetCallbackBinder(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
        // Null is registered as the local interface, so queryLocalInterface never hands back this
        // object.
        attachInterface(null, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Returning false tells the binder framework that the code was not handled.
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetIdCallback");
        // Each parcelable follows an int flag: 0 means null, anything else means the object is
        // written next.
        Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
        zzc info = data.readInt() == 0 ? null : zzc.CREATOR.createFromParcel(data);
        AppSetIdInfo result = info == null ? null : new AppSetIdInfo(info.zzb(), info.zza());
        // A failed status fails the task with an ApiException. Otherwise the task completes with
        // result, which may be null.
        TaskUtil.setResultOrApiException(status, result, completionSource);
        return true;
    }
}
