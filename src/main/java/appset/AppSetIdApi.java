/*
 * Google Play services client for the app set ID API. A static Api descriptor is built once at
 * class load and handed to the GoogleApi superclass with no options. getAppSetIdInfo first checks
 * that Play services at or above a minimum APK version is available. Only then does it build a
 * read call, and otherwise it returns a task that has already failed with an ApiException.
 */
package appset;

import android.content.Context;

import app.gms.ApiClientBuilder;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetIdApi extends GoogleApi implements AppSetIdClient {
    public static final Api API;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    static {
        Api.ClientKey clientBuilder = new Api.ClientKey();
        ApiClientBuilder factory = new ApiClientBuilder(21);
        API = new Api("AppSet.API", factory, clientBuilder);
    }

    public AppSetIdApi(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        Context context = this.context;
        GoogleApiAvailabilityLight googleApiAvailability = this.availability;
        int minApkVersion = 212800000;
        // 0 is ConnectionResult.SUCCESS; any other availability code skips the call entirely.
        if (googleApiAvailability.isGooglePlayServicesAvailable(context, minApkVersion) == 0) {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            builder.setFeatures(zze.zza);
            builder.run(new AppSetIdCall());
            builder.setAutoResolveMissingFeatures(false);
            builder.setMethodKey(27601);
            // doRead queues the built call as a read operation on this API's client and returns
            // its task.
            return doRead(builder.build());
        }
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
