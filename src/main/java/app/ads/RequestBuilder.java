/*
 * Holds three untyped slots, requestId, workSpec and tags, which each constructor fills
 * differently; instance methods cast them to the types they need, directly or through the methods
 * they call, so an instance only works with the methods that match how its slots were filled. One
 * use builds work requests from a UUID, a j_2 spec and a tag set: build hands out the current trio
 * and then replaces the id and spec for the next call. Another runs a reflective field search in
 * which findField leads through findFirstField and collectFields into collectMatchingFields, which
 * may call getAllFields. findFields enters collectFields directly, and the search options, skip
 * counter and result list are cached in the slots across calls. The remaining methods use the
 * slots for callbacks and helpers: queued task execution, a remote call, login responses, object
 * encoding, consent and token continuations, mutation creation and a proto file path.
 */
package app.ads;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.work.d_2;
import androidx.work.g_2;
import androidx.work.impl.model.j_2;

import com.facebook.internal.Utility$GraphMeRequestWithCacheCallback;
import com.facebook.login.l_2;
import com.facebook.login.o_2;
import com.facebook.login.p_2;
import com.facebook.login.q_2;
import com.facebook.login.w_2;
import com.facebook.t_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.internal.consent_sdk.a0_2;
import com.google.android.gms.internal.consent_sdk.b_2;
import com.google.android.gms.internal.consent_sdk.c7_2;
import com.google.android.gms.internal.consent_sdk.e0_2;
import com.google.android.gms.internal.consent_sdk.f0;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.n5;
import com.google.android.gms.internal.consent_sdk.z_2;
import com.google.android.gms.internal.consent_sdk.zzth;
import com.google.android.gms.internal.nearby.h1_2;
import com.google.android.gms.internal.nearby.m1_2;
import com.google.android.gms.internal.nearby.m2_2;
import com.google.android.gms.internal.nearby.o3_2;
import com.google.android.gms.internal.nearby.p1_2;
import com.google.android.gms.internal.nearby.w1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.iab.omid.library.mmadbridge.walking.async.b$a;

import encoding.StreamEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBuilder implements Utility$GraphMeRequestWithCacheCallback, zzth, RemoteCall, Continuation, b$a, FieldFinder, FieldResolver {
    /**
     * Depending on the use, this holds the request UUID, the executor for runNextTask, the login
     * Bundle, the encoder map, the reflective search state or another provider; the methods below
     * name the type each expects.
     */
    public Object requestId;
    public Object workSpec;
    public Object tags;


    /**
     * Starts a work request with a random id, a j_2 whose id string and worker name come from that
     * UUID and the class, and a mutable tag set that already contains the class name.
     */
    public RequestBuilder(Class workerClass) {
        UUID randomUUID = UUID.randomUUID();
        // getClass() only forces a NullPointerException on a null value; its result is discarded.
        randomUUID.getClass();
        this.requestId = randomUUID;
        String uuid = ((UUID) requestId).toString();
        uuid.getClass();
        this.workSpec = new j_2(uuid, 0, workerClass.getName(), null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, 8388602);
        this.tags = kotlin.collections.SetsKt.mutableSetOf(new String[]{workerClass.getName()});
    }

    /**
     * The arguments are stored out of order: o1 goes to tags, o2 to requestId and o3 to workSpec.
     */
    public RequestBuilder(boolean b, Object o1, Object o2, Object o3) {
        this.requestId = o2;
        this.workSpec = o3;
        this.tags = o1;
    }

    /**
     * Stores the arguments in declaration order into requestId, workSpec and tags.
     */
    public RequestBuilder(Object ctx, Object mainchainName, Object isPrimary) {
        this.requestId = ctx;
        this.workSpec = mainchainName;
        this.tags = isPrimary;
    }

    public RequestBuilder() {
    }

    /**
     * Appends to out every field of objectClass that passes the filters in the ReflectArgs held by
     * state.e, using state.d as a count of matches still to skip. With state.e null, fields are
     * still read but none can match, so out is left unchanged.
     */
    public static void collectMatchingFields(Class objectClass, androidx.appcompat.app.i_2 state, ArrayList out) {
        Field[] declaredFields;
        // Deep search goes through getAllFields; otherwise only the class's own declared fields
        // are read, and public fields are used if reading the declared ones throws an Error.
        if(((ReflectArgs) state.e) != null) {
            if (((ReflectArgs) state.e).deepSearch) { // deep search
                declaredFields = getAllFields(objectClass, ((ReflectArgs) state.e).deepSearch, ((ReflectArgs) state.e).searchDepth, null);
            } else {
                try {
                    declaredFields = objectClass.getDeclaredFields();
                } catch (Error error) {
                    declaredFields = objectClass.getFields();
                }
            }
        } else {
            try {
                declaredFields = objectClass.getDeclaredFields();
            } catch (Error error) {
                declaredFields = objectClass.getFields();
            }
        }


        for(Field field : declaredFields) {
            boolean verdict = false;
            if(((ReflectArgs) state.e) != null) {
                // A field needs every requiredModifiers bit and no excludedModifiers bit: with
                // required STATIC (8) and excluded FINAL (16), a static final field has modifiers
                // 24, so 24 & 8 == 8 passes and 24 & 16 != 0 rejects it.
                if((field.getModifiers() & ((ReflectArgs) state.e).requiredModifiers) == ((ReflectArgs) state.e).requiredModifiers) {
                    if((field.getModifiers() & ((ReflectArgs) state.e).excludedModifiers) != 0) {
                        verdict = false;
                    } else if(((ReflectArgs) state.e).pendingArgs.contains(field.getType())) {
                        verdict = false;
                    } else if(((ReflectArgs) state.e).enabled ? field.getType().equals(((ReflectArgs) state.e).targetClass) : ((ReflectArgs) state.e).targetClass.isAssignableFrom(field.getType())) {
                        // The first state.d matches are consumed and not added; with count 1, the
                        // first match drops d to 0 and is skipped, and every later match is added.
                        if(state.d == 0) {
                            verdict = true;
                        } else {
                            state.d = state.d - 1;
                        }
                    } else {
                        verdict = false;
                    }
                } else {
                    verdict = false;
                }
            }

            if(verdict) {
                // Matching fields are made accessible before they are handed out, so callers can
                // read private ones.
                field.setAccessible(true);
                out.add(field);
            }
        }
    }

    /**
     * Returns the fields of the first class, walking up from baseClass, that
     * Reflection.isSearchable accepts, optionally followed by the fields of up to maxDepth of its
     * superclasses. If no class is accepted, the result is an empty array.
     */
    public static Field[] getAllFields(Class baseClass, boolean includeSuperclasses, int maxDepth, List ignoreIfExtends) {
        // skip classes until one is searchable
        Class currentClass = baseClass;
        for (; currentClass != null; currentClass = currentClass.getSuperclass()) {
            if (Reflection.isSearchable(currentClass, ignoreIfExtends)) {
                break;
            }
        }

        Field[] result = new Field[0];
        if(currentClass != null) {
            Field[] ownDeclaredFields = new Field[0];
            Field[] ownPublicFields = new Field[0];

            try {
                // Each lookup catches Error separately, so a failure on one array leaves it empty
                // while the other is still used.
                ownDeclaredFields = currentClass.getDeclaredFields();
            } catch (Error error) {
            }

            try {
                ownPublicFields = currentClass.getFields();
            } catch (Error error) {
            }

            // concatenate declared and public fields
            result = new Field[ownDeclaredFields.length + ownPublicFields.length];
            System.arraycopy(ownDeclaredFields, 0, result, 0, ownDeclaredFields.length);
            System.arraycopy(ownPublicFields, 0, result, ownDeclaredFields.length, ownPublicFields.length);
            if(includeSuperclasses) {
                // include superclasses fields

                currentClass = currentClass.getSuperclass();
                int depth = 0;
                while (currentClass != null) {
                    // maxDepth counts superclasses added: 0 adds none, 2 adds the parent and
                    // grandparent, and a negative value never equals depth, so the walk goes on
                    // until getSuperclass returns null.
                    if(depth == maxDepth) {
                        break;
                    }

                    try {
                        Field[] superDeclaredFields = currentClass.getDeclaredFields();
                        Field[] merged = new Field[result.length + superDeclaredFields.length];
                        System.arraycopy(result, 0, merged, 0, result.length);
                        System.arraycopy(superDeclaredFields, 0, merged, result.length, superDeclaredFields.length);
                        result = merged;
                    } catch (Error er) {
                    }

                    try {
                        Field[] publicFields = currentClass.getFields();
                        Field[] merged = new Field[result.length + publicFields.length];
                        System.arraycopy(result, 0, merged, 0, result.length);
                        System.arraycopy(publicFields, 0, merged, result.length, publicFields.length);
                        result = merged;
                    } catch (Error error) {
                    }

                    ++depth;
                    currentClass = currentClass.getSuperclass();
                }
            }
        }

        return result;
    }


    /**
     * Polls the next queued task from the ArrayDeque in workSpec, records it in tags as the
     * current task (null once the queue is empty) and starts it on the executor held in requestId.
     */
    public void runNextTask() {
        AsyncTask mmadAdEvent = (omid.tasks.MmadAdEvent) ((ArrayDeque) this.workSpec).poll();
        this.tags = mmadAdEvent;
        if(mmadAdEvent != null) {
            mmadAdEvent.executeOnExecutor((ThreadPoolExecutor) this.requestId);
        }
    }

    @Override  // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object object, Object object1) throws RemoteException {
        String nfcPasskeyResponse = (String) this.requestId;
        String targetName = (String)this.workSpec;
        com.google.android.gms.common.api.internal.j_2 listenerHolder = (com.google.android.gms.common.api.internal.j_2)this.tags;
        p1_2 client = (p1_2) object;
        w1_2 callback = new w1_2((TaskCompletionSource)object1);
        client.getClass();
        h1_2 listenerWrapper = new h1_2(listenerHolder);
        // The wrapper is added to the client's e collection before the service call, and the same
        // wrapper is placed in params.i.
        client.e.add(listenerWrapper);
        m2_2 service = client.getService();
        o3_2 params = new o3_2();
        params.c = new m1_2(callback);
        params.f = nfcPasskeyResponse;
        params.g = targetName;
        params.i = listenerWrapper;
        service.q(params);

    }

    @Override
    public void b(JSONObject profile) {
        l_2 loginHandler = (l_2) this.workSpec;
        try {
            ((Bundle) this.requestId).putString("com.facebook.platform.extra.USER_ID", profile != null ? profile.getString("id") : null);
            loginHandler.m((Bundle)this.requestId, (o_2) this.tags);
        } catch (JSONException exception) {
            q_2 loginClient = loginHandler.e();
            o_2 request = loginHandler.e().i;
            String message = exception.getMessage();
            ArrayList list = new ArrayList<>();
            list.add("Caught exception");
            if (message != null) {
                list.add(message);
            }
            // Joins the parts into "Caught exception: <message>", or just "Caught exception" when
            // the exception has no message.
            String errorMessage = TextUtils.join(": ", list);
            loginClient.d(new p_2(request, 3, null, null, errorMessage, null));
        }
    }

    @Override
    public void c(t_2 error) {
        w_2 loginHandler = (l_2) this.workSpec;
        q_2 loginClient = loginHandler.e();
        o_2 request = loginHandler.e().i;
        String message = error == null ? null : error.getMessage();
        ArrayList list = new ArrayList<>();
        list.add("Caught exception");
        if (message != null) {
            list.add(message);
        }
        String errorMessage = TextUtils.join(": ", list);
        loginClient.d(new p_2(request, 3, null, null, errorMessage, null));
    }

    /**
     * Wraps the current id, spec and tags in a request, checks the spec and then prepares a new id
     * and spec, so repeated calls give requests with distinct ids.
     */
    public androidx.work.t_2 build() {
        androidx.work.t_2 workRequest = new androidx.work.t_2(
                (UUID) this.requestId,
                (j_2) this.workSpec,
                (Set) this.tags
                );

        // validate
        d_2 constraints = ((j_2)this.workSpec).j;
        // Counts as constrained if j's h collection is non-empty or any of its flags d, b or c is
        // set.
        boolean hasConstraints = (!constraints.h.isEmpty()) || constraints.d || (constraints.b) || (constraints.c);
        // When the spec's q flag is set, the spec is rejected if it has those constraints or a g
        // value above zero.
        if((((j_2)this.workSpec).q)) {
            if(hasConstraints) {
                app.dispatch.MultiSwitchValidator.throwIllegalArgumentWith("Expedited jobs only support network and storage constraints");
                return null;
            } else if(((j_2)this.workSpec).g > 0L) {
                app.dispatch.MultiSwitchValidator.throwIllegalArgumentWith("Expedited jobs cannot be delayed");
                return null;
            }
        }

        // new id and a copy of the spec for the next request
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.requestId = randomUUID;
        String uuidStr = randomUUID.toString();
        uuidStr.getClass();

        // The request above already holds the old id and spec, so replacing the slots does not
        // affect it.
        j_2 oldWorkSpec = (j_2) this.workSpec;
        oldWorkSpec.getClass();
        // Copies every spec field under the new id, but wraps e, f_3 and j in new g_2 and d_2
        // objects instead of passing the same references.
        this.workSpec = new j_2(
            uuidStr,
            oldWorkSpec.b,
            oldWorkSpec.c,
            oldWorkSpec.d,
            new g_2(oldWorkSpec.e),
            new g_2(oldWorkSpec.f_3),
            oldWorkSpec.g,
            oldWorkSpec.h,
            oldWorkSpec.i,
            new d_2(oldWorkSpec.j),
            oldWorkSpec.k,
            oldWorkSpec.l,
            oldWorkSpec.m,
            oldWorkSpec.n,
            oldWorkSpec.o,
            oldWorkSpec.p,
            oldWorkSpec.q,
            oldWorkSpec.r,
            oldWorkSpec.s,
            oldWorkSpec.u,
            oldWorkSpec.v,
            oldWorkSpec.w,
            524288
        );


        return workRequest;

    }


    /**
     * Writes object to the stream through a StreamEncoderContext built from the two encoder maps
     * and the fallback encoder in tags. A null object writes nothing.
     */
    public void encode(Object object, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        StreamEncoderContext context = new StreamEncoderContext(byteArrayOutputStream, (HashMap)this.requestId , (HashMap)this.workSpec, (ObjectEncoder)this.tags);
        if(object == null) {
        }
        else {
            // The lookup uses the exact runtime class as the key, so a subclass of a registered
            // type has no encoder and raises EncodingException naming that class.
            ObjectEncoder objectEncoder = (ObjectEncoder)((HashMap)this.requestId).get(object.getClass());
            if(objectEncoder != null) {
                objectEncoder.encode(object, context);
            }
            else {
                StringBuilder stringBuilder = new StringBuilder("No encoder for ");
                stringBuilder.append(object.getClass());
                throw new com.google.firebase.encoders.EncodingException(stringBuilder.toString());
            }
        }
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzth
    public Object zzb() {
        b_2 provided = (b_2) ((c7_2) this.requestId).zzb();
        Application application = (Application) ((n5) this.workSpec).d;
        e0_2 sharedInstance = f0.b;
        g0_2.c(sharedInstance);
        z_2 component = (z_2) ((c7_2) this.tags).zzb();
        return new a0_2(application, sharedInstance, component, false);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // getResult throws if the token task failed, so this continuation only proceeds on
        // success.
        GetTokenResult getTokenResult = (GetTokenResult) task.getResult();
        // The FirebaseAuth instance comes from the user in tags, and its zza call receives the
        // token, the string in requestId and the ActionCodeSettings in workSpec.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(((FirebaseUser) this.tags).zza());
        String token = getTokenResult.getToken();
        b0_2.i(token);
        return firebaseAuth.zza(token, (String) this.requestId, (ActionCodeSettings) this.workSpec);
    }


    /**
     * A FieldMask in workSpec selects an n_2 that carries the mask; without one a q_2 is built.
     * Both receive the i_2 value in requestId and the list in tags.
     */
    public com.google.firebase.firestore.model.mutation.g_2 createMutation(DocumentKey key, com.google.firebase.firestore.model.mutation.o_2 precondition) {
        return this.workSpec != null
                ? new com.google.firebase.firestore.model.mutation.n_2(key, (com.google.firebase.firestore.model.i_2) this.requestId, (FieldMask) this.workSpec, precondition, (List) this.tags)
                : new com.google.firebase.firestore.model.mutation.q_2(key, (com.google.firebase.firestore.model.i_2) this.requestId, precondition, (List) this.tags);
    }


    public File getProtoFile() {
        // Each call asks both suppliers again, so changes in their values show up in the next
        // path.
        String resultPath = (String) ((Supplier) this.workSpec).get();
        String fileName = (String) ((Supplier) this.tags).get();
        String dirPart = String.valueOf(resultPath);
        String namePart = String.valueOf(fileName);
        // The builder's capacity covers the directory, one slash, the name and the three
        // characters of ".pb"; String.valueOf turns a null value into "null" for that count.
        return new File(androidx.recyclerview.widget.j0_2.m((new StringBuilder(dirPart.length() + 1 + namePart.length() + 3)), resultPath, "/", fileName, ".pb"));
    }


    // finds the first field of objectClass whose type matches fieldType
    public Field findField(Class objectClass, Class fieldType) {
        // Reuses one ReflectArgs kept in workSpec and replaces only targetClass, so any other
        // options set on it earlier carry over to this search.
        synchronized (Constants2.class) {
            if ((ReflectArgs) this.workSpec == null) {
                this.workSpec = new ReflectArgs();
            }
            ((ReflectArgs) this.workSpec).targetClass = fieldType;
            return findFirstField(objectClass, (ReflectArgs) this.workSpec);
        }
    }

    /**
     * Uses the list kept in tags as scratch space and clears it on each call, then returns the
     * first match after any skip count, or null when nothing matched.
     */
    public Field findFirstField(Class objectClass, ReflectArgs reflectArgs) {
        synchronized (Constants2.class) {
            if ((ArrayList) this.tags == null) {
                this.tags = new ArrayList();
            }
            ((ArrayList)this.tags).clear();
            collectFields(objectClass, reflectArgs, (ArrayList) this.tags);
            return ((ArrayList)this.tags).isEmpty() ? null : (Field)((ArrayList)this.tags).get(0);
        }
    }

    /**
     * Lazily creates the i_2 search state kept in requestId, then loads it with reflectArgs and
     * resets its skip counter from reflectArgs.count, so each call starts counting afresh.
     */
    public void collectFields(Class objectClass, ReflectArgs reflectArgs, ArrayList out) {
        synchronized(RequestBuilder.class) {
            if((androidx.appcompat.app.i_2)this.requestId == null) {
                this.requestId = new androidx.appcompat.app.i_2(((char)0), 19);
            }

            ((androidx.appcompat.app.i_2)this.requestId).e = reflectArgs;
            ((androidx.appcompat.app.i_2)this.requestId).d = reflectArgs.count;
            collectMatchingFields(objectClass, (androidx.appcompat.app.i_2)this.requestId, out);
        }
    }

    /** The fields of objectClass that the search options match (FieldFinder's name for collectFields). */
    @Override
    public void findFields(Class objectClass, ReflectArgs reflectArgs, ArrayList out) {
        collectFields(objectClass, reflectArgs, out);
    }
}
