/*
 * Obtains an app instance id by reflection: it calls a static getInstance(Context) through
 * FirebaseAnalyticsAdapter, wraps the result in a ReflectedInstance, calls getAppInstanceId on it
 * to get a Task, and blocks until that task yields a String.
 */
package app.device;

import android.content.Context;

import androidx.work.e_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.unity3d.ads.core.data.datasource.FIdDataSource;

import java.util.Collections;
import java.util.Objects;

import app.analytics.firebase.FirebaseAnalyticsAdapter;
import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;
import coroutines.BlockingRunner;
import tracking.AnalyticsAdapter;
import wrapper.ReflectedInstance;

public final class FirebaseInstanceIdSource implements FIdDataSource {
    public final AdLoadHandler contextProvider;
    public final FirebaseAnalyticsAdapter instanceIdReflector;

    public FirebaseInstanceIdSource(AdLoadHandler adLoadHandler) {
        adLoadHandler.getClass();
        this.contextProvider = adLoadHandler;
        // Declares getInstance with a single Context parameter for the adapter to call.
        this.instanceIdReflector = new FirebaseAnalyticsAdapter(
                Objects.requireNonNull(Collections.singletonMap("getInstance", new Class[]{Context.class})), false);
    }

    @Override
    public final String invoke() {
        try {
            AnalyticsAdapter helper = this.instanceIdReflector;
            this.contextProvider.getClass();
            Context context = AdFormatHelper.appContext;
            // Without an app context there is no instance to ask, so null is returned.
            if (context != null) {
                helper.getClass();
                Object instance = helper.invokeMethod(null, "getInstance", context);
                ReflectedInstance reflected = null;
                if (instance != null) {
                    reflected = new ReflectedInstance(instance, 9);
                }
                if (reflected != null) {
                    Task task = (Task) reflected.invokeMethod(reflected.instance, "getAppInstanceId");
                    // A null Task is replaced by one already completed with null, so the wait
                    // below returns null.
                    if (task == null) {
                        task = Tasks.forResult(null);
                        task.getClass();
                    }
                    // Blocks the calling thread until the task completes.
                    return (String) BlockingRunner.runBlocking(new e_2(task, null, 17));
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }
}
