package appset;

import android.content.Context;

import app.gateway.AdGatewayAdapter;
import app.gms.ApiClientBuilder;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.common.c_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Client for the App Set ID call. The request is sent only when Google Play services passes the
 * version check in getAppSetIdInfo.
 */
public final class AppSetIdApi extends GoogleApi implements AppSetIdClient {
    public static final f_2 API;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    static {
        e_2 clientBuilder = new e_2();
        ApiClientBuilder factory = new ApiClientBuilder(21);
        API = new f_2("AppSet.API", factory, clientBuilder);
    }

    public AppSetIdApi(Context context, GoogleApiAvailabilityLight availability) {
        super(context, null, API, Api.ApiOptions.NO_OPTIONS, j_2.c);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        Context context = this.context;
        GoogleApiAvailabilityLight googleApiAvailability = this.availability;
        int minApkVersion = 212800000;
        // A result of 0 (ConnectionResult.SUCCESS) means Play services is present at or above
        // minApkVersion. Any other result skips the request.
        if (googleApiAvailability.isGooglePlayServicesAvailable(context, minApkVersion) == 0) {
            o_2 builder = p_2.a();
            builder.d = new c_2[]{zze.zza};
            builder.a = new AdGatewayAdapter();
            builder.c = true;
            builder.b = false;
            builder.e = 27601;
            return doRead(builder.a());
        }
        // Fails with an ApiException carrying status code 17, so callers always get a Task rather
        // than a thrown exception.
        return Tasks.forException(new ApiException(new Status(17, null, null, null)));
    }
}
