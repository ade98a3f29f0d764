/*
 * Gathers several unrelated Firebase and AppLovin callbacks into one class. The kind field chooses
 * the behaviour of apply and create, while a, handle and then ignore it. apply either encodes
 * session events as UTF-8 JSON bytes or forwards an m5_2 value to a static helper. create builds
 * components from a ComponentContainer. The static helpers build a message by concatenation and
 * always throw, so a call to one never returns normally.
 */
package app.tasks;

import android.util.Log;

import androidx.arch.core.util.Function;

import app.sessions.SessionEventData;
import app.sessions.SessionProcessors;

import com.applovin.impl.c3_2;
import com.applovin.impl.m5_2;
import com.applovin.impl.o3_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.w3_2;
import com.applovin.impl.y3_2;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;

import com.google.firebase.components.ComponentContainer;

import options.Option;
import options.OptionConverter;

import versions.VersionInfo;
import versions.VersionPublisher;

public final class SessionAdapter implements SuccessContinuation, ComponentFactory, Deferred.DeferredHandler, Transformer, Function, w3_2.b_2 {
    // Selects which of the shared callback behaviours this instance performs.
    public final int kind;

    public SessionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the input to Long before delegating, so any other input type fails with
     * ClassCastException.
     */
    @Override
    public Object a(Object input) {
        return y3_2.b((Long) input);
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            // Serialises the session event to JSON, logs the event type, and returns the JSON text
            // as bytes.
            case 13: {
                SessionEventData sessionEvents = (SessionEventData) input;
                String jsonString = SessionProcessors.eventEncoder.encode(sessionEvents);
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                // Encoding as UTF-8 fixes the byte layout whatever the platform's default charset
                // is.
                byte[] payload = jsonString.getBytes(kotlin.text.Charsets.UTF_8);
                return payload;
            }
            case 17:
                return c3_2.y((m5_2) input);
            case 18:
                return c3_2.v((m5_2) input);
            case 19:
                return c3_2.u((m5_2) input);
            case 20:
                return c3_2.w((m5_2) input);
            case 21:
                return c3_2.x((m5_2) input);
            case 23:
                return o3_2.h((m5_2) input);
            case 24:
                return com.applovin.impl.sdk.ad.b_2.p((m5_2) input);
            case 25:
                return com.applovin.impl.sdk.ad.b_2.D((m5_2) input);
            case 26:
                return com.applovin.impl.sdk.ad.b_2.s((m5_2) input);
            // Any kind not listed above, 22 included, falls through to this branch.
            default:
                return AppLovinNativeAdImpl.p((m5_2) input);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            // The registrar gets every VersionInfo bound in the container, as a set.
            case 11:
                return new VersionPublisher(container.setOf(VersionInfo.class), GlobalLibraryVersionRegistrar.getInstance());
            case 14:
                return FirebaseSessionsRegistrar.b(container);
            // Any kind other than 11 and 14 reaches this branch.
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public void handle(Provider provider) {
        ((FirebaseRemoteConfigInterop) provider.get()).a();
        // The message appears only when debug logging is enabled for this tag, and
        // only after the subscriber call has already run.
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        String msg = "Registering RemoteConfig Rollouts subscriber";
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    @Override
    public Task then(Object input) {
        // The Option is converted right away, and the returned Task is already complete with that
        // value.
        return Tasks.forResult(OptionConverter.convert((Option) input));
    }

    /**
     * The first argument is discarded, so this builds the same object as the one-argument
     * constructor.
     */
    public SessionAdapter(Object unused, int kind) {
        this.kind = kind;
    }

    public static void throwIo(Object a, Object b) throws IOException {
        // String concatenation turns null into "null"; throwIo("x", 5) gives the message "x5".
        throw new IOException("" + a + b);
    }

    public static void throwStateCause(Object a, Object b, Object c, Throwable t) {
        throw new IllegalStateException("" + a + b + c, t);
    }

    public static void throwStateMessage(Object a, Object b, String s) {
        // The message starts with s and then a and b; throwStateMessage(1, 2, "bad ") gives "bad
        // 12".
        throw new IllegalStateException(new StringBuilder(s).append(a).append(b).toString());
    }

    public static void throwNotFound(Object a, String s) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(s).append(a).toString());
    }

    public static void throwIllegalArgs(String s, Object a, Object b, Object c, Object d) {
        throw new IllegalArgumentException(new StringBuilder(s).append(a).append(b).append(c).append(d).toString());
    }

    public static void throwIllegalArgCause(String s, Object a, Throwable t) {
        throw new IllegalArgumentException(new StringBuilder(s).append(a).toString(), t);
    }

    /**
     * Appends to the caller's builder before throwing, so that builder keeps the added text
     * afterwards.
     */
    public static void throwBuilderState(StringBuilder b, Object a, Object c, Object d) {
        b.append(a);
        b.append(c);
        b.append(d);
        throw new IllegalStateException(b.toString());
    }

    public static void throwWrapped(Throwable t) {
        throw new IllegalArgumentException(t);
    }

    public static void throwArgMessage(Object a, Object e, String s) {
        // The second toString returns the same string, so the message is just s, a, e.
        throw new IllegalArgumentException(new StringBuilder(s).append(a).append(e).toString().toString());
    }

    public static void throwStateWith(Object a, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(a).toString());
    }

    public static void throwRuntimeCause(String s, Object a, Throwable t) {
        throw new RuntimeException(new StringBuilder(s).append(a).toString(), t);
    }

    public static void throwArgWith(Object a, Object e, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(a).append(e).toString());
    }

    public static void throwRuntimeWith(Object a, String s) {
        throw new RuntimeException(new StringBuilder(s).append(a).toString());
    }
}
