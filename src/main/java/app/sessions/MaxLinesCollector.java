/*
 * Applies one of many small callbacks to an input, chosen by the opcode and using the payload
 * object, both fixed at construction. Most branches treat the payload as the receiver. Some are
 * completion handlers that cancel a job, release a mutex, clear a loading flag or flush
 * diagnostics. Others convert values: they describe serial descriptor elements or build an
 * ordering Value. Further branches handle DataStore corruption, a downloaded controller file or a
 * daily-usage date. From opcode 13 on, several branches pass payload and input straight to static
 * helpers. The payload's type must match the opcode, or its cast throws ClassCastException.
 */
package app.sessions;

import android.util.Log;

import com.google.firebase.firestore.UserDataReader;
import com.google.firestore.v1.Value;
import com.ironsource.b5_2;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.unity3d.ads.adplayer.AdPlayer;
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;

import ads.model.AdObject;

import app.ads.support.LifecycleEventSetup;
import app.ads.support.AdRevenueSetup;

import callbacks.CallbackTarget;

import core.UnitResult;

import coroutines2.BlockingRunner;
import coroutines2.CancellableJob;
import coroutines2.DispatcherHolder;
import coroutines2.JobHandle;
import coroutines2.ScopeFactory;

import androidx.datastore.core.CorruptionException;

import expressions.FieldExpression;

import flow.DeviceInfoFlow;

import logging.DebugLog;

import prefs.PreferencesResult;

import proto.MapMessage;
import proto.MapMessageBuilder;
import proto.ValueMessageBuilder;

import query.FieldRef;
import query.OrderByClause;

import sync.Mutex2;
import sync.MutexWaiter;

import usage.DailyUsageStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import yads.aw2;
import yads.bw2;
import yads.cb1;
import yads.cd1;
import yads.d62;
import yads.db2;
import yads.dv0;
import yads.fb1;
import yads.gz5;
import yads.ig;
import yads.im1;
import yads.je1;
import yads.jv1;
import yads.jz0;
import yads.kj3;
import yads.km3;
import yads.md2;
import yads.np3;
import yads.qv3;
import yads.td4;

public final class MaxLinesCollector implements Function1 {
    public final int opcode;
    public final Object payload;

    /**
     * Fixes opcode 18, so the payload string is the date that branch writes. The store argument is
     * not read.
     */
    public MaxLinesCollector(DailyUsageStore unused, String payload) {
        opcode = 18;
        this.payload = payload;
    }

    public MaxLinesCollector(Object payload, int code) {
        opcode = code;
        this.payload = payload;
    }

    /**
     * Fixes opcode 5 with the mutex as payload. The waiter argument is not read.
     */
    public MaxLinesCollector(Mutex2 mutex, MutexWaiter unused) {
        opcode = 5;
        payload = mutex;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = UnitResult.INSTANCE;
        switch (opcode) {
            case 0: {
                SessionDataDefaults defaults = (SessionDataDefaults) payload;
                CorruptionException exception = (CorruptionException) input;
                exception.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                // Recovers from corrupt session data by starting a session with no previous one,
                // so it gets index 0 and serves as its own first session. The other two
                // SessionUpdate arguments are null.
                return new SessionUpdate(defaults.sessionGenerator.createSession(null), null, null);
            }
            case 1: {
                com.ironsource.sdk.controller.y0_2 controller = (com.ironsource.sdk.controller.y0_2) payload;
                b5_2 file = (b5_2) input;
                ((androidx.appcompat.app.f_2) controller.h.c).b = controller;
                // A null or missing file takes the error path with a fallback file name; only an
                // existing file is passed on.
                if (file != null && file.exists()) {
                    controller.d(file);
                } else {
                    controller.e(new b5_2("mobileController.html"),
                            new com.google.android.gms.internal.games_v2.y_2(1, "Unable to download Html file", 11));
                }
                return null;
            }
            case 2: {
                com.unity3d.ads.adplayer.u player = (com.unity3d.ads.adplayer.u) payload;
                Throwable cause = (Throwable) input;
                // A null cause does nothing, while any non-null cause launches a follow-up
                // coroutine on a scope built from the player's context and the shared dispatcher.
                if (cause != null) {
                    BlockingRunner.launch(ScopeFactory.createScope(player.b.j.c.plus(DispatcherHolder.DISPATCHER)), null,
                            null, new com.unity3d.ads.adplayer.n_2(player, null, 1), 3);
                }
                return unit;
            }
            case 3: {
                JobHandle job = (CancellableJob) payload;
                Throwable cause = (Throwable) input;
                // The cause is ignored, so the job is cancelled whatever ended the work that
                // triggered this handler.
                job.cancel(null);
                return unit;
            }
            case 4: {
                AdObject adObject = (AdObject) payload;
                AdPlayer player = (AdPlayer) input;
                player.getClass();
                adObject.setAdPlayer(player);
                return unit;
            }
            case 5: {
                Mutex2 mutex = (Mutex2) payload;
                Throwable cause = (Throwable) input;
                // The lock is released with a null owner whether or not a cause is given.
                mutex.release(null);
                return unit;
            }
            case 6: {
                AdRevenueSetup setup = (AdRevenueSetup) payload;
                Throwable cause = (Throwable) input;
                DeviceInfoFlow loading = setup.loading;
                Boolean value = Boolean.FALSE;
                loading.getClass();
                // The loading flag is set to false whether or not a cause is given, so loading
                // ends after failure as well. Opcode 7 does the same with a LifecycleEventSetup.
                loading.updateState(null, value);
                return unit;
            }
            case 7: {
                LifecycleEventSetup handler = (LifecycleEventSetup) payload;
                Throwable cause = (Throwable) input;
                DeviceInfoFlow loading = handler.loading;
                Boolean value = Boolean.FALSE;
                loading.getClass();
                loading.updateState(null, value);
                return unit;
            }
            case 8: {
                SerialDescriptor descriptor = (SerialDescriptor) payload;
                int index = (Integer) input;
                // For example, an element named "id" whose descriptor has the serial name
                // "kotlin.Int" yields "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 9:
                // The identity comparison prints "(this Collection)" for an element that is the
                // collection itself, so a collection that contains itself does not recurse when
                // printed.
                return input == (kotlin.collections.AbstractCollection) payload ? "(this Collection)" : String.valueOf(input);
            case 10: {
                ArrayList list = (ArrayList) payload;
                String item = (String) input;
                item.getClass();
                // A null item is rejected by getClass() before being added. The payload list is
                // changed in place.
                list.add(item);
                return unit;
            }
            case 11: {
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) payload;
                int index = (Integer) input;
                // Produces the same text as opcode 8, for a generated descriptor.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 12: {
                DiagnosticEventRepository repository = (DiagnosticEventRepository) payload;
                Throwable cause = (Throwable) input;
                try {
                    // Any Throwable from flush() is caught and logged with a fixed message, so the
                    // failure does not propagate to the caller of this handler. The incoming cause
                    // is not used.
                    repository.flush();
                } catch (Throwable e) {
                    boolean enabled = DebugLog.enabled;
                    DebugLog.error("Failed to flush diagnostic events");
                }
                return unit;
            }
            case 13:
                return com.monetization.ads.mediation.appopenad.b_2.a((md2) payload, (np3) input);
            case 14:
                return com.monetization.ads.mediation.appopenad.b_2.a(
                        (com.monetization.ads.mediation.appopenad.b_2) payload, (np3) input);
            case 15: {
                FieldRef field = (FieldRef) payload;
                ((com.google.firebase.firestore.model.h) input).getClass();
                // Only the payload's path is used; the input is checked for null and otherwise
                // ignored.
                return new FieldExpression(field.path);
            }
            case 16: {
                UserDataReader reader = (UserDataReader) payload;
                OrderByClause orderBy = (OrderByClause) input;
                orderBy.getClass();
                ValueMessageBuilder valueBuilder = Value.l0();
                MapMessageBuilder mapBuilder = MapMessage.builder();
                // Encodes the ordering as a map Value with two fields, direction and expression.
                // The expression is converted using the payload's reader.
                mapBuilder.putField(orderBy.direction.protoValue, "direction");
                mapBuilder.putField(orderBy.expression.toValue(reader), "expression");
                valueBuilder.setMapValue(mapBuilder);
                return (Value) valueBuilder.build();
            }
            case 17:
                return com.monetization.ads.mediation.interstitial.c_2.a(
                        (com.monetization.ads.mediation.interstitial.c_2) payload, (np3) input);
            case 18: {
                String date = (String) payload;
                PreferencesResult preferences = (PreferencesResult) input;
                // The date is written first, and then the same snapshot and date go to
                // updateForDate. The branch returns null because the snapshot is changed in place.
                preferences.set(DailyUsageStore.DATE_KEY, date);
                DailyUsageStore.updateForDate(preferences, date);
                return null;
            }
            // Opcodes 19 to 28 and the default branch cast payload and input to the types their
            // helper takes. Long, Boolean and Integer inputs are unboxed first, so a null input
            // there throws NullPointerException.
            case 19:
                return bw2.a((CallbackTarget) payload, (aw2) input);
            case 20:
                return cb1.a((fb1) payload, ((Long) input).longValue());
            case 21:
                return cd1.a((je1) payload, ((Boolean) input).booleanValue());
            case 22:
                return db2.a((db2) payload, ((Integer) input).intValue());
            case 23:
                return gz5.a((gz5) payload, (td4) input);
            case 24:
                return ig.a((ig) payload, (Throwable) input);
            case 25:
                return im1.a((dv0) payload, (d62) input);
            case 26:
                return jv1.a((jv1) payload, (String) input);
            case 27:
                return jz0.a(payload, (List) input);
            case 28:
                return kj3.a((kj3) payload, (qv3) input);
            default:
                return km3.a((km3) payload, (MediatedAdRequestError) input);
        }
    }
}
