/*
 * Signs the user out by clearing the shared AccountStore preferences, then checking registered
 * GoogleApiClient instances before reporting sign-out to GoogleApiManager.
 */
package signin;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import java.util.Iterator;
import java.util.Set;

import app.dispatch.ErrorReporter;

public abstract class SignInCommon {
    public static final Logger logger = new Logger("GoogleSignInCommon");


    public static void signOut(Context context) {
        AccountStore.getInstance(context).clear();
        Set clients = GoogleApiClient.getAllClients();
        // Acquire the set's lock once before iterating.
        synchronized (clients) {
        }
        Iterator iterator = clients.iterator();
        // If any client is registered, ErrorReporter.fail runs and the method returns before
        // reportSignOut.
        if (iterator.hasNext()) {
            ((GoogleApiClient) iterator.next()).getClass();
            ErrorReporter.fail();
            return;
        }
        GoogleApiManager.reportSignOut();
    }
}
