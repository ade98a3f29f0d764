/*
 * Bundles many small callbacks into one class. Each instance stores an integer mode fixed at
 * construction, and each interface method switches on it to choose its behaviour, so one object
 * can serve as a Firestore settings mapper, a component factory, a task continuation, a success
 * listener or an event filter. The static helpers each build a message by appending their
 * arguments to a prefix and then always throw, giving callers a one-line error exit. The then
 * method sends every throwable, checked or not, through rethrowUnchecked, so checked exceptions
 * leave without being declared.
 */
package com.google.firebase.database.core.utilities.encoding;

import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.firestore.core.d0_2;
import com.google.firebase.firestore.core.v_2;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.o_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.s_2;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.mbridge.msdk.tracker.e_2;
import com.mbridge.msdk.tracker.f_2;

import io.grpc.y0_2;
import io.grpc.z0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.ads.RequestBuilder;

import com.google.firebase.components.ComponentContainer;

import app.dispatch.MultiSwitchHolder;

// Shared callback implementation; the mode picks which behaviour each interface method performs.
public final class TaskResultConverter implements Function, Listener, ComponentFactory, Continuation, OnSuccessListener, Transformer, f_2 {
/**
 * Set once by a constructor. Each interface method uses it to pick a branch, and any value that no
 * case names falls to that method's default branch.
 */
public final int mode;
    public TaskResultConverter(GmsRpc rpc) {
        // No switch names 15, so every method takes its default branch: then parses a messaging
        // Bundle, apply encodes a message and create builds the installations component.
        this.mode = 15;
    }

    public TaskResultConverter(int mode) {
        this.mode = mode;
    }
    

	/**
	 * For character 'x' at index 3 the message reads "Failed writing x at index 3"; the 21 is only
	 * the builder's starting capacity.
	 */
	public static void throwWriteFailure(final int character, final int index) {
		throw new ArrayIndexOutOfBoundsException( (new java.lang.StringBuilder( 21 ))
			.append("Failed writing ")
			.append((char) character)
			.append(" at index ")
			.append(index)
			.toString());
	}

	public static void throwNullSubfield(final int index, final java.lang.Object value) {
		throw new IllegalStateException( (new java.lang.StringBuilder( 43 ))
			.append("Source subfield ")
			.append(index)
			.append(" is present but null: ")
			.append(value)
			.toString());
	}

	public static void throwParserError(final int value, final String prefix) throws com.mbridge.msdk.playercommon.exoplayer2.ParserException {
		throw new com.mbridge.msdk.playercommon.exoplayer2.ParserException(new java.lang.StringBuilder(prefix).append(value).toString());
	}

	public static void throwArgumentError(final long value, final String prefix) {
		throw new java.lang.IllegalArgumentException(new java.lang.StringBuilder(prefix).append(value).toString());
	}

	/**
	 * The five arguments are joined in order with no separators, so ("a", "b", 1, "c", 2) gives
	 * "ab1c2".
	 */
	public static void throwIllegalArgumentDetail(final java.lang.Object first, final java.lang.Object second, final int third, final java.lang.Object fourth, final int fifth) {
		throw new java.lang.IllegalArgumentException( (new java.lang.StringBuilder())
			.append(first)
			.append(second)
			.append(third)
			.append(fourth)
			.append(fifth)
			.toString());
	}

	public static void throwDatabaseError(final java.lang.Object first, final java.lang.Object second, final String prefix) {
		throw new com.google.firebase.database.DatabaseException( (new java.lang.StringBuilder(prefix))
			.append(first)
			.append(second)
			.toString());
	}

	public static void throwDatabaseErrorWithValue(final java.lang.Object value, final String prefix) {
		throw new com.google.firebase.database.DatabaseException(new java.lang.StringBuilder(prefix).append(value).toString());
	}

	public static void throwException(final String msg) throws java.lang.Exception {
		throw new java.lang.Exception(msg);
	}

	@Override 
	public boolean a( final e_2 event ) {
		switch (this.mode) {
			case 25: return  com.mbridge.msdk.config.component.common.metrics.a_2.b(event);
			default: return  LogCpt.g(event);
		}
	}

	/**
	 * The argument order differs from the parameter order: first, then middle, then second, so
	 * ("bad ", 1, 2, "..") gives "bad 1..2".
	 */
	public static void throwIllegalArgumentWithIndex(final String msg, final int first, final int second, final java.lang.Object middle) {
		throw new java.lang.IllegalArgumentException( (new java.lang.StringBuilder(msg))
			.append(first)
			.append(middle)
			.append(second)
			.toString());
	}

	public static void throwRuntimeError(final String msg, final java.lang.Object first, final java.lang.Object second, final java.lang.Object third) {
		throw new java.lang.RuntimeException( (new java.lang.StringBuilder(msg))
			.append(first)
			.append(second)
			.append(third)
			.toString());
	}

	/**
	 * Calls toString on o directly, so a null o throws NullPointerException before p_2 is built.
	 */
	public static void throwWrappedError(final java.lang.Object o, final String prefix) {
		throw new com.google.gson.p_2(
			(new java.lang.StringBuilder(prefix))
				.append(o
					.toString())
				.toString(),
			16);
	}

	public static void throwParserErrorMessage(final String msg) throws com.mbridge.msdk.playercommon.exoplayer2.ParserException {
		throw new com.mbridge.msdk.playercommon.exoplayer2.ParserException(msg);
	}

	public static void throwIoError(final String prefix, final java.lang.Object first, final java.lang.Object second, final java.lang.Object third) throws java.io.IOException {
		throw new java.io.IOException( (new java.lang.StringBuilder(prefix))
			.append(first)
			.append(second)
			.append(third)
			.toString());
	}

	public static void throwIllegalArgumentValue(final java.lang.Object value, final String prefix) {
		throw new java.lang.IllegalArgumentException(new java.lang.StringBuilder(prefix).append(value).toString());
	}

	public static void throwNumberFormatError(final java.lang.Object value, final String prefix) {
		throw new java.lang.NumberFormatException( (new java.lang.StringBuilder(prefix))
			.append(value)
			.toString());
	}
    /**
     * Ignores its argument in every mode.
     */
    @Override
public void a(final Object t ) {
}
    @Override
public Object create(final ComponentContainer componentContainer) {
	// Mode 4 builds the Firestore component and every other mode the installations component, both
	// from the same container.
	switch ( this.mode) {
		case 4: return FirestoreRegistrar.a( componentContainer );		
		default: return FirebaseInstallationsRegistrar.a( componentContainer );
	}
}

	@Override 
public void onSuccess(final Object o ) {
	// Any argument that is not an io.grpc.e_2 fails here with ClassCastException before b is
	// called.
	io.grpc.e_2 target = (io.grpc.e_2) o;
	target.b();
}
    @Override
public Object apply(final Object o) {
	switch ( this.mode) {
		case 3: 
			FirebaseFirestoreSettings firebaseFirestoreSettings = (FirebaseFirestoreSettings) o;
			 // Persistence on selects d0_2 and off selects v_2; both wrap the same settings
			 // object.
			 return  firebaseFirestoreSettings.isPersistenceEnabled() ? new d0_2( (FirebaseFirestoreSettings) o) : new v_2( (FirebaseFirestoreSettings) o);
		default:
			 messages.EncodedMessage encodedMessage = (messages.EncodedMessage) o;
			// These getClass calls work as null checks: a null message or a null s_2.a throws
			// NullPointerException before any bytes are written.
			encodedMessage.getClass();
			RequestBuilder requestBuilder = (RequestBuilder) s_2.a;
			requestBuilder.getClass();
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				requestBuilder.encode(encodedMessage, byteArrayOutputStream);
			} catch (IOException e) {
			}
			// If encode throws IOException, whatever bytes were already written are returned,
			// possibly an empty array.
			return byteArrayOutputStream.toByteArray();

	}
}

    @Override
public Object then(final Task task) {
	try {
	switch ( this.mode) {
		case 5: 
			 // Mode 5 turns a successful BatchResult into a new task holding only its token, and a
			 // failed task into a failed task with the same exception.
			 return task.isSuccessful() ? Tasks.forResult(((appcheck.BatchResult ) task.getResult()).token) : Tasks.forException(task.getException());
		case 7: 
			 Document document = (Document) task.getResult();
			 // Mode 7 returns the document when f() is true and null when e() is true; when
			 // neither holds it raises UNAVAILABLE with the cache message.
			 if (document.f()) {
			   return document;
			 }
			 if (document.e()) {
			   return null;
			 }
			 throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
		case 8: 
			 // Mode 8 keeps only success or failure and replaces any result with null.
			 return task.isSuccessful() ? Tasks.forResult( (Object) null) : Tasks.forException(task.getException());
		case 11: 
			 if (task.isSuccessful()) {
			   return (Void) task.getResult();
			}

			 // Mode 11 on failure: y0_2 and z0_2 are unwrapped through o_2.g on their c field, and
			 // anything still not a FirebaseFirestoreException is wrapped with code UNKNOWN,
			 // keeping the original as the cause.
			 Throwable exception = task.getException() ;
			 if (exception instanceof y0_2) {
			   exception = o_2.g(((y0_2 ) exception).c);
			} else if (exception instanceof z0_2) {
			   exception = o_2.g(((z0_2 ) exception).c);
			}

			 if (exception instanceof FirebaseFirestoreException) {
			   throw (FirebaseFirestoreException) exception;
			} else {
			   throw new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, exception);
			}


		// Modes 13 and 14 never look at the task and return fixed boxed integers.
		case 13: return 403; 
		case 14: return -1;
		default:
				// getResult(IOException.class) throws an IOException failure directly; other
				// failures come out wrapped in the Tasks runtime exception.
				Bundle bundle = (Bundle) task.getResult(IOException.class);
				if (bundle != null) {
					// Checked in this order: registration_id, then unregistered, then error. "RST"
					// maps to INSTANCE_ID_RESET, and a missing error maps to SERVICE_NOT_AVAILABLE
					// after a warning that logs the whole bundle.
					String response = bundle.getString("registration_id"); 
					if (response == null) {
						response = bundle.getString("unregistered");
						if (response != null) {
							return response;
						}
						String error = bundle.getString("error");
						if ("RST".equals(error)) {
							MultiSwitchHolder.throwIo("INSTANCE_ID_RESET");
							return null;
						}
						if (error == null) {
							Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
							MultiSwitchHolder.throwIo("SERVICE_NOT_AVAILABLE");
							return null;
						}
						MultiSwitchHolder.throwIo(error);
						return null;
					}
					return response;
				}
				// A null Bundle is reported as SERVICE_NOT_AVAILABLE.
				MultiSwitchHolder.throwIo("SERVICE_NOT_AVAILABLE");
				return null;
	}
	} catch (Throwable th) {
		// Every throwable from the switch, including the FirebaseFirestoreException from modes 7
		// and 11, leaves unchanged and is not wrapped.
		throw rethrowUnchecked(th);
	}
}

	@SuppressWarnings("unchecked")
	private static<T extends Throwable> RuntimeException rethrowUnchecked( final Throwable t ) throws T {
		throw (T)t;
	}
}
