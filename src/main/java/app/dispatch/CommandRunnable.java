/*
 * Adapts two captured values to a Runnable. The constructor stores a selector, a target and a
 * value, and run casts both to the types the selected case expects and passes them on, mostly to
 * static methods and in some cases to an instance method of the target. Two cases work inline. One
 * reads or creates the Firebase App Check debug secret for an app and completes a task with it.
 * The other builds a JSON event from a parameter map, with an "ext1" strategy prefix, and hands it
 * on. Selectors below 0 or above 28 reach the JSON branch.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.ironsource.d4;
import com.ironsource.va_2;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * A runnable that switches on a constant and passes its two captured values to the matching action.
 */
public final class CommandRunnable implements java.lang.Runnable {
    /**
     * Fixed at construction, so a given instance performs the same action every time it runs.
     */
    public final int classId;
    public final java.lang.Object target;
    public final java.lang.Object value;

    public CommandRunnable(final int classId, final java.lang.Object target, final java.lang.Object value) {
        this.classId = classId;
        this.target = target;
        this.value = value;
    }

    @java.lang.Override
    public final void run() {
        switch (this.classId) {
            case 0: yads.jl4.a((yads.jl4)target, (yads.ji)value); return;
            case 1: yads.kl4.a((yads.kl4)target, (yads.x5_2)value); return;
            case 2: yads.ll4.a((yads.ll4)target, (yads.w4_2)value); return;
            case 3: yads.ll4.a((yads.ll4)target, (yads.g73)value); return;
            case 4: yads.ml4.a((yads.ml4)target, (yads.x5_2)value); return;
            case 5: yads.ml4.a((yads.l7_2)target, (yads.ml4)value); return;
            case 6: yads.mp.a((yads.mp)target, (yads.w4_2)value); return;
            case 7: yads.mp.a((yads.mp)target, (yads.x5_2)value); return;
            case 8: yads.mx3.a((yads.mx3)target, (yads.x5_2)value); return;
            case 9: yads.mx3.a((yads.mx3)target, (yads.kw3)value); return;
            case 10: yads.nl4.a((yads.w4_2)target, (yads.nl4)value); return;
            case 11: yads.nl4.a((yads.nl4)target, (yads.gu4)value); return;
            case 12: yads.ny3.a((yads.ny3)target, (java.util.List)value); return;
            case 13: yads.ny3.a((yads.ny3)target, (yads.ec0)value); return;
            case 14: yads.ny3.a((yads.ny3)target, (yads.oy3)value); return;
            case 15: yads.ny3.a((yads.ny3)target, (yads.w4_2)value); return;
            case 16: yads.ol4.a((yads.ol4)target, (yads.x5_2)value); return;
            case 17: yads.ol4.a((yads.ol4)target, (yads.pt4)value); return;
            case 18: yads.ol4.a((yads.l7_2)target, (yads.ol4)value); return;
            // Unlike the static cases, this case calls a method on the target itself, so a null
            // target throws NullPointerException.
            case 19: ((yads.s54)target).a((yads.q54)value); return;
            case 20: yads.sf0.a((yads.sf0)target, (java.lang.String)value); return;
            case 21: ((yads.sn)target).b((java.lang.String)value); return;
            case 22: yads.te1.a((yads.te1)target, (yads.hp)value); return;
            case 23: ((yads.tk4)target).b((yads.r15)value); return;
            case 24: yads.x16.a((android.view.ViewGroup)target, (android.view.View)value); return;
            case 25: ((yads.z32)target).a((yads.d42)value); return;
            case 26: {
                // Loads the stored App Check debug secret, creating and saving a new one on first use
                FirebaseApp firebaseApp = (FirebaseApp)target;
                TaskCompletionSource taskSource = (TaskCompletionSource)value;
                Context applicationContext = firebaseApp.getApplicationContext();
                // The persistence key becomes part of the preference file name, so each
                // FirebaseApp keeps its secret in its own file.
                String persistenceKey = firebaseApp.getPersistenceKey();
                // The two Preconditions checks run before the preferences are opened, so their failure
                // prevents reading or writing any store.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(persistenceKey);
                // Mode 0 is Context.MODE_PRIVATE, which limits the file to this app.
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.appcheck.debug.store."
                        + persistenceKey, 0);
                String secret = sharedPreferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null);
                if (secret == null) {
                    // A random UUID is made only when nothing is stored yet. apply saves it
                    // asynchronously, and later runs find that stored value and reuse it instead
                    // of generating another.
                    secret = UUID.randomUUID().toString();
                    sharedPreferences.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", secret)
                            .apply();
                }
                // Completes the task with the stored or the fresh secret. A TaskCompletionSource
                // takes a result once, so running this twice against the same source throws.
                taskSource.setResult(secret);
                return;
            }
            case 27: com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck.b((com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck)target, (com.google.firebase.appcheck.AppCheckToken)value); return;
            case 28: com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck.g((com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck)target, (com.google.android.gms.tasks.TaskCompletionSource)value); return;
            default: {
                // Copies the parameters, prefixes "ext1" with the strategy marker and sends them as JSON
                Map parameters = (Map)target;
                com.ironsource.r4_2 request = (com.ironsource.r4_2)value;
                int storeState = InlineStoreActivity.e;
                try {
                    Map map;
                    // Copying into a new HashMap keeps the ext1 rewrite out of the caller's map. A
                    // null map is treated as empty.
                    if (parameters != null) {
                        map = new HashMap<>(parameters);
                    } else {
                        map = new HashMap<>();
                    }
                    Object extra = map.get("ext1");
                    // A non-empty string is kept after the prefix: "abc" becomes "strategy:0,abc".
                    // A missing, empty or non-string ext1 becomes just "strategy:0".
                    if (extra instanceof String && !TextUtils.isEmpty((String)extra)) {
                        map.put("ext1", "strategy:0," + extra);
                    } else {
                        map.put("ext1", "strategy:0");
                    }
                    // The JSONObject is built from the copied map, and the event pairs it with the
                    // request's c field before being passed to the object that v_2.z().f()
                    // returns.
                    JSONObject object = new JSONObject(map);
                    d4 event = new d4(object, request.c);
                    core.AdListener2 sharedInstance = va_2.p;
                    com.ironsource.v_2.z().f().a(event);
                } catch (Exception error) {
                    com.ironsource.v0_2.a.a(error);
                }
                return;
            }
        }
    }
}
