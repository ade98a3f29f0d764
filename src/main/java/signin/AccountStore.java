/*
 * Bundles many unrelated callback interfaces into one class whose behaviour depends on a
 * `delegate` object and a `kind` code, both fixed by whichever constructor built the instance.
 * Each interface method casts `delegate` to the one type it expects, so a method works only on an
 * instance built with a matching delegate. The Context constructor and `getInstance` give a
 * process-wide instance that wraps `PreferenceStore`, which `clear` and `SignInCommon.signOut`
 * rely on. `accept` branches on `kind`, and `fingerprintToken` builds a kind-1 instance from
 * SHA-256 digests of a package's signing certificates.
 */
package signin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import appcheck.BatchResult;

import binder.BaseProxy;

import com.applovin.impl.ja;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzgaw;
import com.google.android.gms.internal.games_v2.m0_2;
import com.google.android.gms.internal.games_v2.o0_2;
import com.google.android.gms.internal.games_v2.p_2;
import com.google.android.gms.internal.games_v2.r0_2;
import com.google.android.gms.internal.games_v2.zzal;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.zzcj;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.firestore.local.OverlayMigrationManager;
import com.google.firebase.firestore.local.n0_2;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.Provider;
import com.ironsource.Q3;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.listeners.ufb64;
import com.ironsource.tb_2;
import com.ironsource.x9_2;

import app.ads.Config2;
import app.ads.SdkStartTask;
import app.session.OutputDeviceHolder;

import io.grpc.internal.ManagedChannelImplBuilder$ClientTransportFactoryBuilder;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import mediation.MediationAdapter;

import model.RemoteRequest;

import org.json.JSONException;
import org.json.JSONObject;

import remote.ParcelHelper;
import remote.RemoteApi;
import remote.RemoteCallback;
import remote.RemoteClient;
import remote.RemoteService;

import timing.BindResultHandler;
import timing.SimpleClock;

/**
 * Callback object whose behaviour is selected by {@link #kind}; kind 0 wraps the Google sign-in preference store
 */

public final class AccountStore implements Continuation, Factory, OnCompleteListener, RemoteCall, ImmutableTree.TreeVisitor, OverlayMigrationManager, Q3, tb_2, ManagedChannelImplBuilder$ClientTransportFactoryBuilder, ISAdQualityAdListener, ufb64, zzgaw {
    /**
     * Instance of `AccountStore`
     */
    public static AccountStore instance;
    /**
     * Every interface method casts and uses this, so its runtime type must match the method
     * called; a mismatch throws ClassCastException.
     */
    public Object delegate;
    /**
     * Assigned once per constructor (21, 0, 10, 22 or a caller-supplied value); only `accept`
     * reads it, treating 7 specially and every other value alike.
     */
    public final int kind;


    /**
     * Kind 21 starts with an empty ConcurrentHashMap as delegate; the AtomicInteger built here is
     * not stored.
     */
    public AccountStore() {
        kind = 21;
        delegate = new ConcurrentHashMap();
        new AtomicInteger(0);
    }

    /**
     * Leaves `delegate` null; it is public and not final, so it can be assigned afterwards.
     */
    public AccountStore(int kind) {
        this.kind = kind;
    }


    /**
     * Constructor wrapping the sign-in preference store
     *
     */
    public AccountStore(Context context) {
        super();
        kind = 0;

        // Kind 0 means every method that casts the delegate to PreferenceStore, such as clear,
        // applies only to instances built here.
        delegate = PreferenceStore.getInstance(context);

        // Same object just stored, cast once so the reads below need no repeated cast.
        PreferenceStore preferenceStore = (PreferenceStore)this.delegate;
        // The returned account is not kept.
        preferenceStore.getSavedAccount();

        String accountName = preferenceStore.getString("defaultGoogleSignInAccount");

        // TextUtils.isEmpty is true for null as well as "", so with no default account the options
        // lookup is skipped.
        if (!TextUtils.isEmpty(accountName)) {
            // The options key combines "googleSignInOptions" with the account name via
            // `PreferenceStore.buildKey`, so each account has its own stored options.
            String googleSignInOptions = preferenceStore.getString(PreferenceStore.buildKey("googleSignInOptions", accountName));
            if (googleSignInOptions != null) {
                try {
                    // The parsed options are discarded; malformed stored JSON is swallowed so
                    // building the store never fails on bad saved data.
                    GoogleSignInOptions.R0(googleSignInOptions);
                } catch (JSONException ignored) {
                    // ignored do nothing
                }
            }
        }
    }

    /**
     * General form used by `fingerprintToken`, which passes kind 1.
     */
    public AccountStore(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
         * AccountStore constructor
     *
     * @param   context     Context object
     */
    public AccountStore(Context context, String str) {
        super();
        // The context and string arguments are not used; only kind 10 and a new `x9_2(5)` delegate
        // are set.
        kind = 10;
        x9_2 helper = new x9_2(5);
        delegate = helper;
    }

    /**
     * `api` is not used; the request becomes the delegate that the default branch of `accept`
     * writes into its parcel.
     */
    public AccountStore(RemoteApi api, RemoteRequest request) {
        kind = 22;
        delegate = request;
    }

    /**
     * Generates fingerprint token for the specified package
     *
     * @param   pm          PackageManager object
     * @param   pkg         Package name
     * @return  Generated AccountStore object or null
     */
    public static AccountStore fingerprintToken(PackageManager pm, String pkg) {
        // Stays null when the package lookup fails, which makes the method return null.
        ArrayList<byte[]> fingerprints = null;
        try {
            ArrayList<byte[]> pkgFingerprints;
            // GET_SIGNING_CERTIFICATES fills `signingInfo`, which is read directly without a null
            // check.
            PackageInfo packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
            pkgFingerprints = new ArrayList<>();
            SigningInfo signingInfo = packageInfo.signingInfo;
            // With several signers each current signer is digested; otherwise only the first entry
            // of the certificate history is used.
            if (signingInfo.hasMultipleSigners()) {
                for (Signature signature : signingInfo.getApkContentsSigners()) {
                    byte[] fingerprint = null;
                    try {
                        // If SHA256 were unavailable a null would be added, so the list still has
                        // one entry per signer.
                        fingerprint = MessageDigest.getInstance("SHA256").digest(signature.toByteArray());
                    } catch (NoSuchAlgorithmException e) {
                        // Ignored, SHA256 should exist.
                    }
                    pkgFingerprints.add(fingerprint);
                }
            } else {
                Signature signature = signingInfo.getSigningCertificateHistory()[0];
                byte[] sha256 = null;
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA256");
                    sha256 = md.digest(signature.toByteArray());
                } catch (NoSuchAlgorithmException ignored) {
                    // ignored do nothing
                }
                // The single-signer path always yields a one-element list.
                pkgFingerprints.add(sha256);
            }
            fingerprints = pkgFingerprints;

        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is only logged; `fingerprints` stays null and the method returns
            // null.
            Log.e("PackageIdentity", "Could not get fingerprint for package.", e);
        }

        if (fingerprints == null) {
            return null;
        }

        try {


            // The token built from the package name and digest list becomes the delegate of a
            // kind-1 instance; an IOException while building it also yields null.
            return new AccountStore(androidx.browser.trusted.b_2.a(pkg, fingerprints), 1);
        } catch (IOException e) {
            Log.e("Token", "Exception when creating token.", e);
        }
        return null;
    }

    /**
     * Returns the singleton instance of `AccountStore`
     *
     * @param   context     Context object
     * @return  `AccountStore`
     */
    public static synchronized AccountStore getInstance(Context context) {
        // Storing the application context keeps the singleton from holding an Activity; the
        // synchronized method ensures only one instance is ever created.
        Context applicationContext = context.getApplicationContext();
        if (instance == null) {
            instance = new AccountStore(applicationContext);
        }
        return instance;
    }

    @Override
    public void a(String data) {
        Config2 config = (Config2) delegate;
        // getClass throws NullPointerException when the delegate is null, so a missing Config2
        // fails here.
        config.getClass();

        // Null or empty data leaves `settings` unchanged, and so does data that is not valid JSON.
        if (!TextUtils.isEmpty(data)) {
            try {
                config.settings = new JSONObject(data);
            } catch (JSONException e) {
                // ignore error
            }
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            switch (kind) {




                default: {


                    // Default branch: `obj` must be a RemoteClient and `obj2` the
                    // TaskCompletionSource that the RemoteCallback completes when the remote side
                    // replies.
                    RemoteRequest request = (RemoteRequest) delegate;
                    com.google.android.gms.common.internal.BaseGmsClient client = (RemoteClient) obj;
                    RemoteCallback callback =
                            new RemoteCallback((TaskCompletionSource) obj2);
                    BaseProxy service = (RemoteService) client.getService();
                    Parcel data = service.obtainParcel();
                    // reading the field initialises ParcelHelper
                    int marker = ParcelHelper.initMarker;
                    // The callback binder is written before the request, so the parcel carries the
                    // binder first and the request second.
                    data.writeStrongBinder(callback);
                    ParcelHelper.writeParcelable(data, request);
                    // Sends the parcel with transaction code 2.
                    service.transact(2, data);
                    return;
                }


                case 7: {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                    // Kind 7: `obj` must be an `r0_2` whose service is a `zzal`; the callback
                    // pairs the `o0_2` delegate with the task source.
                    zzal service = (zzal) ((r0_2) obj).getService();
                    m0_2 callback = new m0_2((o0_2) delegate, taskCompletionSource);
                    service.E4(callback);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the service calls propagate unchanged instead of being
            // wrapped, even though `accept` declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void adClosed(String str, ISAdQualityAdType iSAdQualityAdType) {
        // Forwards the event only when the manager has a listener set; otherwise it is dropped.
        ISAdQualityAdListener iSAdQualityAdListener = ((SdkStartTask)delegate).manager.adQualityListener;
        if (iSAdQualityAdListener != null) {
            iSAdQualityAdListener.adClosed(str, iSAdQualityAdType);
        }
    }

    @Override
    public void adDisplayed(String str, ISAdQualityAdType iSAdQualityAdType) {
        ISAdQualityAdListener iSAdQualityAdListener = ((SdkStartTask)delegate).manager.adQualityListener;
        if (iSAdQualityAdListener != null) {
            iSAdQualityAdListener.adDisplayed(str, iSAdQualityAdType);
        }
    }

    /**
     * Elapsed time is now minus start: a call started at 1000 ms and failing at 1250 ms reports
     * 250.
     */
    @Override
    public void b(int callId, long startMillis, String message) {
        ((MediationAdapter)delegate).listener.reportFailure(callId, System.currentTimeMillis() - startMillis, null, null, message);
    }

    /**
     * Same elapsed-time rule as `b`, reported as a success with no message.
     */
    @Override
    public void e(int callId, long startMillis) {
        ((MediationAdapter)delegate).listener.reportSuccess(callId, System.currentTimeMillis() - startMillis);
    }

    /**
     * Removes all data from preferences
     */
    public synchronized void clear() {
        // Needs a kind-0 instance; holds both this object's monitor and the store's lock while
        // clearing.
        PreferenceStore p = (PreferenceStore) delegate;
        p.lock.lock();
        try {
            // apply() writes to disk asynchronously; the in-memory preferences are cleared before
            // it returns.
            p.preferences.edit().clear().apply();
        } finally {
            // Unlocking in finally keeps the lock from staying held if the edit throws.
            p.lock.unlock();
        }
    }

    @Override
    public Object get() {
        // The clock is fetched from the provider on each call, so every `get` returns a new
        // BindResultHandler.
        SimpleClock simpleClock = (SimpleClock)((Provider )delegate).get();
        return new BindResultHandler(simpleClock);
    }

    @Override
    public Object onNodeValue(Path path, Object value, Object count) {
        // Returns the count plus one when the delegate's `i(path)` gives null, else the count
        // unchanged; with count 3 that is 4 or 3.
        return ((com.google.firebase.database.core.utilities.d_2)delegate).i(path) == null
                ? ((Integer)count).intValue() + 1
                : ((Integer)count).intValue();
    }

    @Override
    public void onComplete(Task task) {
        // Copies the outcome of `task` into the TaskCompletionSource held by the delegate; trySet
        // calls do nothing if that source is already complete.
        p_2 pending = (p_2)delegate;
        boolean bl2 = task.isSuccessful();
        TaskCompletionSource task2 = pending.b;
        if (bl2) {
            task2.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception; checkNotNull enforces this before it is
            // passed on.
            OutputDeviceHolder.checkNotNull(exception);
            task2.trySetException(exception);
        }
    }

    /**
     * Runs the delegate's `t` with a new `n0_2` bound to this instance, labelled "build overlays".
     */
    @Override
    public void run() {
        ((com.google.firebase.firestore.local.r0_2)delegate).t(new n0_2(this, 0), "build overlays");
    }

    @Override
    public Object then(Task task) {
        // Delegate is the base Uri; a copy is built from it, so the stored Uri is never changed.
        Uri uri = (Uri)delegate;
        zzcj helper = GenericIdpActivity.f;
        Uri.Builder builder = uri.buildUpon();
        if (task.isSuccessful()) {
            BatchResult batch = (BatchResult)task.getResult();
            FirebaseException firebaseException = batch.error;
            if (firebaseException != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: " + String.valueOf(firebaseException));
            }
            // The fragment is added even when the batch carries an error, using whatever token the
            // batch holds after the warning above.
            builder.fragment("fac=" + batch.token);
        } else {
            String str = "Unexpected error getting App Check token: ";
            // On failure the Uri is returned without the fragment and the exception's message is
            // logged.
            ja.w(str, task.getException().getMessage(), "GenericIdpActivity");
        }
        return builder.build();
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable is thrown;
        // the RuntimeException return type lets callers write `throw`.
        throw (T) thrown;
    }
}
