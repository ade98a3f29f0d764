/*
 * Handles each value a flow emits according to the kind fixed at construction, acting on the
 * target supplied with it. Kind 0 stores a session update on the session data store and passes its
 * session id on. Kind 1 forwards a visibility flag as an event, and kind 2 re-reads persistent
 * state unless that state is terminal. Any other kind sends the value into a producer channel.
 * Each branch returns COROUTINE_SUSPENDED when its inner suspending call suspended, and Unit
 * otherwise.
 */
package app.sessions;

import com.unity3d.ads.adplayer.BooleanStateEvent;

import core.UnitResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import datastore.PersistentStore;
import datastore.TerminalState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitCollector implements FlowCollector {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match the kind: SessionDataStore for 0, the host object for 1,
     * PersistentStore for 2, and ProducerScope otherwise. A mismatch throws ClassCastException on
     * the first emit.
     */
    public EmitCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        switch (kind) {
            case 0: {
                SessionUpdate update = (SessionUpdate) input;
                SessionDataStore store = (SessionDataStore) this.target;
                update.getClass();
                store.sessionData = update;
                // handleFirstUpdate() runs once per store. The flag is cleared before the call,
                // and only after sessionData already holds the new update.
                if (store.firstUpdate) {
                    store.firstUpdate = false;
                    store.handleFirstUpdate();
                }
                Object result = SessionDataStore.updateSession(store, update.sessionDetails.sessionId,
                        UpdatePriority.GENERAL, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = UnitResult.INSTANCE;
                // Any result that did not suspend is replaced by Unit, so a value returned by
                // updateSession never reaches the flow.
                if (result != suspended) {
                    result = unit;
                }
                return result;
            }
            case 1: {
                boolean visible = (Boolean) input;
                com.unity3d.ads.adplayer.g_2 host = (com.unity3d.ads.adplayer.g_2) this.target;
                Object result = host.b.h(new BooleanStateEvent(visible, 0), continuation);
                Unit unit = UnitResult.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                if (result != suspended) {
                    result = unit;
                }
                return result;
            }
            case 2: {
                Unit ignored = (Unit) input;
                PersistentStore store = (PersistentStore) this.target;
                // A store already in a TerminalState is left alone, and the emit completes at once
                // with Unit.
                if (!(store.state.currentValue() instanceof TerminalState)) {
                    Object result = PersistentStore.readState(store, true, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return UnitResult.INSTANCE;
            }
            default: {
                // Sending can suspend while the channel cannot yet take the value. The suspension
                // marker is passed up so the collector waits.
                Object result = ((ProducerScope) this.target).send(input, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = UnitResult.INSTANCE;
                if (result != suspended) {
                    result = unit;
                }
                return result;
            }
        }
    }
}
