/*
 * Bundles many unrelated callbacks and helpers into one class, whose constructors set an integer
 * kind and two untyped slots, primary and secondary, that the instance methods cast to whatever
 * their role needs. Instance-ID storage keeps SharedPreferences in primary and a CompactMap cache
 * in secondary, and clearState and recordTimestamp are synchronized on the instance. WorkManager
 * start/stop, Realtime Database write-tree reads, gRPC metadata building, header validation, JSON
 * bridge dispatch, Play services task callbacks and a serializing async submitter each read only
 * the slots their own constructor filled. An instance built for one role therefore cannot serve
 * another role's methods, because the casts would not match.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.j0_2;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.utils.StartWorkRunnable;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.applovin.impl.c9;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.f_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.u;
import com.google.android.gms.internal.games_v2.i1_2;
import com.google.android.gms.internal.games_v2.j1_2;
import com.google.android.gms.internal.games_v2.k1_2;
import com.google.android.gms.internal.games_v2.l1;
import com.google.android.gms.internal.games_v2.n1;
import com.google.android.gms.internal.games_v2.x_2;
import com.google.android.gms.internal.nearby.x1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.a0_2;
import com.google.common.util.concurrent.b0_2;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.r0_2;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.w0_2;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.zzcj;
import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.WriteTree;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.core.utilities.i_2;
import com.google.firebase.database.core.view.CacheNode;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;
import com.ironsource.M7;
import com.ironsource.b1_2;
import com.ironsource.fa;
import com.ironsource.kg;
import com.ironsource.na_2;
import com.ironsource.sdk.controller.h;
import com.ironsource.sdk.controller.y0_2;
import com.ironsource.v0_2;
import com.ironsource.v_2;
import com.ironsource.wa_2;
import com.ironsource.x9_2;

import app.ads.Cache;
import app.ads.TypedHolder;
import app.adsession.DefaultUserIdSupplier;
import app.auth.SignInHelper;
import app.collection.CompactMap;
import app.context.ContextHolder;
import app.defaults.DefaultValues;
import app.dispatch.MultiSwitchValidator;
import app.invoice.InvoiceResolverMapper;
import app.invoice.ResolverDefaults;
import logging.LogCategory;
import app.share.SharedContent;
import app.util.SdkUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import omid.OmidCreativeType;

import org.json.JSONException;
import org.json.JSONObject;

// Multi-role helper: the kind field selects which callback or helper role an instance plays.
public final class BridgeHandler implements WorkLauncher, OnSuccessListener, OnCompleteListener, Continuation, RemoteCall,
		OnFailureListener, DialogPresenter.ParameterProvider {
	/**
	 * Constructors shown here set 2 for the work launcher, 3 for sign-in success, 10 for the
	 * serial submitter, 13 for instance-ID storage, and 16, 19 and 23 for their own slots; other
	 * values come from callers. Only handleBridgeCall branches on it: 14 means the shared-signal
	 * bridge and any other value the token bridge.
	 */
	public final int kind;
	/**
	 * Role-dependent first slot, for example SharedPreferences for kind 13, a Processor for kind
	 * 2, or an AtomicReference holding the tail future for kind 10.
	 */
	public Object primary;
	/**
	 * Role-dependent second slot; for the gRPC metadata role it is the pending IdentityHashMap,
	 * and it is null once buildMetadata has merged it.
	 */
	public Object secondary;

	/**
	 * DEFINED_BY_JAVASCRIPT goes to the validator helper, and the null return is reached only if
	 * that helper returns normally. Any other type is stored in secondary with the supplier in
	 * primary under kind 23; the flag is ignored.
	 */
	public static BridgeHandler create(OmidCreativeType type, DefaultUserIdSupplier supplier) {
		if (type == OmidCreativeType.DEFINED_BY_JAVASCRIPT) {
			MultiSwitchValidator.throwIllegalArgumentWith("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
			return null;
		} else {
			return new BridgeHandler(type, supplier, 23, false);
		}
	}

	/**
	 * The builder is presized to the name length plus 6, the length of "|S|cre". A null name
	 * counts as "null" through String.valueOf, so it sizes as 4. recordTimestamp uses the returned
	 * string as its preference key.
	 */
	public static String buildKeyPrefix(String name) {
		int length = String.valueOf(name).length();
		return androidx.privacysandbox.ads.adservices.java.internal.a_2.t(new StringBuilder(length + 6), name, "|S|cre");
	}

	/**
	 * The capacity is computed from all three lengths and the separators "|T|" and "|". third is
	 * dereferenced directly, so unlike first and second a null third throws here.
	 */
	public static String buildCompositeKey(String first, String second, String third) {
		int length = String.valueOf(first).length();
		int secondLength = String.valueOf(second).length();
		int thirdLength = third.length();
		StringBuilder builder = new StringBuilder(androidx.privacysandbox.ads.adservices.java.internal.a_2.C(length, 4, secondLength, thirdLength));
		j0_2.z(builder, first, "|T|", second, "|");
		return builder.append(third).toString();
	}

	@Override
	public void stopWork(StartStopToken work, int id) {
		// getClass is an early null check, so a null token fails on the calling thread and not
		// later on the executor thread; the stop itself runs as a StopWorkRunnable over the
		// Processor in primary.
		work.getClass();
		((TaskExecutor) secondary).executeOnTaskThread(new StopWorkRunnable((Processor) primary, work, false, id));
	}

	/**
	 * A marker file in the no-backup directory detects a restore, because Android backup does not
	 * restore that directory. If the marker is absent but the preferences already hold entries,
	 * the entries came from a backup and are wiped through clearState.
	 */
	public BridgeHandler(Context context) {
		this.kind = 13;
		this.secondary = new CompactMap(0);
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
		this.primary = sharedPreferences;
		File noBackupFilesDir = context.getNoBackupFilesDir();
		File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
		if (!file.exists()) {
			try {
				// createNewFile returns false when the file already exists, and in that case
				// nothing is checked or cleared.
				if (file.createNewFile()) {
					boolean empty;
					// Reading under the instance lock keeps the emptiness check consistent with
					// the synchronized clearState and recordTimestamp.
					synchronized (this) {
						empty = sharedPreferences.getAll().isEmpty();
					}
					if (!empty) {
						Log.i("FirebaseInstanceId", "App restored, clearing state");
						clearState();
					}
				}
			} catch (IOException exception) {
				// A failure to create the marker is only logged at debug level. The file still
				// does not exist afterwards, so the restore check runs again at the next
				// construction.
				if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
					String message = String.valueOf(exception.getMessage());
					Log.d("FirebaseInstanceId",
							message.length() != 0 ? "Error creating file in no backup dir: ".concat(message)
									: new String("Error creating file in no backup dir: "));
				}
			}
		}
	}

	/**
	 * The argument order puts second before first, and flag is not stored.
	 */
	public BridgeHandler(Object second, Object first, int kind, boolean flag) {
		this.kind = kind;
		this.secondary = second;
		this.primary = first;
	}

	@Override
	public void accept(Object client, Object completion) {
		// 2 and the parcel are passed to zzc after the strong binder built from primary and the
		// completion source, and then the request from secondary, are written in that order. Any
		// Throwable, checked or not, is rethrown unchanged through sneakyThrow.
		try {
			n1 service = ((k1_2) client).getService();
			TaskCompletionSource source = (TaskCompletionSource) completion;
			i1_2 callback = new i1_2((j1_2) primary, source);
			l1 request = (l1) secondary;
			Parcel parcel = service.zza();
			int parcelFlag = x_2.a;
			parcel.writeStrongBinder(callback);
			x_2.b(parcel, request);
			service.zzc(2, parcel);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The stored string is returned under "data". It is null when the key is missing, when no
	 * storage exists for the source, or when reading throws. The callback always reports success
	 * under the request's success name, even when storage is missing.
	 */
	public void getSharedSignal(Context context, kg request, h callback) {
		b1_2 result = new b1_2();
		JSONObject params = (JSONObject) request.d;
		String key = params.optString("key");
		String sourceName = params.optString("source");
		Cache cache = (Cache) secondary;
		int source = r0_2.a(sourceName);
		// These getClass calls are null checks on context and key before any storage is touched.
		context.getClass();
		key.getClass();
		EncodedResult storage = ((M7) cache.storage).c(context, source);
		String data = null;
		if (storage != null) {
			// A non-string value stored under the key makes getString throw ClassCastException;
			// that and any other exception leave data null instead of failing the call.
			try {
				data = ((SharedPreferences) storage.preferences).getString(key, null);
			} catch (java.lang.Exception ignored) {
			}
		} else {
			String message = "Shared storage does not exist for source: ".concat(r0_2.j(source));
			LogCategory.INTERNAL.log(message);
		}
		result.c("data", data);
		callback.b(true, (String) request.c, result);
	}

	/**
	 * Parses {functionName, functionParams, success, fail} and dispatches by kind. Malformed JSON
	 * throws JSONException to the caller before any callback runs, in both branches.
	 */
	public void handleBridgeCall(String json, h callback) throws JSONException {
		switch (this.kind) {
			case 14:
				JSONObject call = new JSONObject(json);
				kg request = new kg();
				request.f = call.optString("functionName");
				request.d = call.optJSONObject("functionParams");
				request.c = call.optString("success");
				request.e = call.optString("fail");

				try {
					String functionName = (String) request.f;
					// The hash is checked first and then confirmed with equals beside it, because
					// different strings can share a hash. which ends as 0 for setSharedSignal, 1
					// for getSharedSignal and -1 otherwise.
					int hashCode = functionName.hashCode();
					int which;
					if (hashCode != 576059875) {
						if (hashCode == 1486812399 && functionName.equals("setSharedSignal")) {
							which = 0;
						} else {
							which = -1;
						}
					} else if (functionName.equals("getSharedSignal")) {
						which = 1;
					} else {
						which = -1;
					}

					if (which != 0) {
						if (which != 1) {
							// An unknown name throws inside the try, so it reaches the fail
							// callback like any other error instead of escaping.
							throw new UnsupportedOperationException("unsupported API: " + json);
						}

						this.getSharedSignal((Context) this.primary, request, callback);
					} else {
						this.setSharedSignal((Context) this.primary, request, callback);
					}
				} catch (Exception exception) {
					v0_2.a.a(exception);
					String message = exception.getMessage();
					SdkUtils.INSTANCE.logInfo("M4", (String) request.f + " exception " + message);
					b1_2 errorResult = new b1_2();
					errorResult.c("error", TextUtils.isEmpty(message) ? "Unknown error" : message);
					callback.b(false, (String) request.e, errorResult);
					break;
				}
				break;
			default:
				// The token bridge reads the same four fields. An unknown name is only logged, and
				// then no callback is invoked at all.
				JSONObject payload = new JSONObject(json);
				String name = payload.optString("functionName");
				JSONObject params = payload.optJSONObject("functionParams");
				String success = payload.optString("success");
				String fail = payload.optString("fail");
				if ("updateToken".equals(name)) {
					b1_2 result = new b1_2();
					try {
						((x9_2) ((TypedHolder) this.primary).first).getClass();
						// params are passed with "ctgp" to x9_2.q. Success and failure both answer
						// with the same empty result, under the success or fail name.
						x9_2.q("ctgp", params);
						callback.b(true, success, result);
					} catch (Exception exception) {
						v0_2.a.a(exception);
						LogCategory.INTERNAL.log(exception.toString());
						SdkUtils.INSTANCE.logInfo("u", "updateToken exception " + exception.getMessage());
						callback.b(false, fail, result);
					}
				} else if ("getToken".equals(name)) {
					try {
						wa_2 tokenProvider = (wa_2) this.secondary;
						Object providerData = tokenProvider.d;
						String[] adapters = v_2.a;
						Context context = ContextHolder.getInstance().getContext();
						JSONObject sSDKData = na_2.a.h(context);
						// adunit_data is removed before x9_2.n builds the token data from the
						// remaining data and the adapter list.
						sSDKData.remove("adunit_data");
						JSONObject tokenData = x9_2.n(sSDKData, adapters);
						JSONObject md = tokenData.optJSONObject("md");
						fa.A(md);
						// md is put back only when present, so a missing md leaves the token
						// without that key.
						if (md != null) {
							tokenData.put("md", md);
						}
						Iterator<String> keys = tokenData.keys();

						// String values are URL-encoded with spaces as %20
						while (keys.hasNext()) {
							String key = keys.next();
							Object value = tokenData.get(key);
							if (value instanceof String) {
								String stringValue = (String) value;
								String encodedValue = "";
								try {
									// URLEncoder uses form encoding and turns spaces into '+', so
									// replacing '+' yields %20. A literal '+' in the input was
									// already encoded as %2B and is unaffected. Example: "a b+c"
									// becomes "a%20b%2Bc".
									encodedValue = URLEncoder.encode(stringValue, "UTF-8").replace("+", "%20");
								} catch (UnsupportedEncodingException e) {
									v0_2.a.a(e);
								}

								// Replacing the value of an existing key leaves the key set
								// unchanged, so putting while iterating keys is allowed. If
								// encoding throws, the value becomes the empty string.
								tokenData.put(key, encodedValue);
							}
						}

						callback.a(success, tokenData, true);
					} catch (Exception exception) {
						// The error object gets the fail name and the message in separate try
						// blocks, so a failure on one field still lets the other be sent.
						v0_2.a.a(exception);
						String errorMessage = exception.getMessage();
						JSONObject errorResult = new JSONObject();

						try {
							errorResult.put("fail", fail);
						} catch (Exception e) {
							v0_2.a.a(e);
						}

						try {
							errorResult.put("data", errorMessage);
						} catch (Exception e) {
							v0_2.a.a(e);
						}

						y0_2.g(callback.a.a, errorResult.toString(), false, null, null);
					}
				} else {
					SdkUtils.INSTANCE.logInfo("u", "unhandled API request " + json);
				}
		}
	}

	/**
	 * Both slots stay null until the caller fills them for its role.
	 */
	public BridgeHandler(int kind) {
		this.kind = kind;
	}

	/**
	 * onSuccess later uses these slots: primary is the completion source and secondary the
	 * context. The helper is only null-checked.
	 */
	public BridgeHandler(SignInHelper helper, TaskCompletionSource source, Context context) {
		this.kind = 3;
		this.primary = source;
		this.secondary = context;
		Objects.requireNonNull(helper);
	}

	/**
	 * Only first and value are kept; flag and second are dropped.
	 */
	public BridgeHandler(String first, boolean flag, Boolean value, String second) {
		this.kind = 16;
		this.primary = first;
		this.secondary = value;
	}

	/**
	 * startWork and stopWork use this pair.
	 */
	public BridgeHandler(Processor processor, TaskExecutor executor) {
		this.kind = 2;
		this.primary = processor;
		this.secondary = executor;
	}

	public BridgeHandler() {
		this.kind = 10;
		// The tail starts as an already-completed void future, so the first submitAsync task can
		// run at once.
		this.primary = new AtomicReference(Futures.immediateVoidFuture());
		this.secondary = new com.ironsource.sdk.controller.e_2(7);
	}

	public BridgeHandler(int kind, Object first, Object second) {
		this.kind = kind;
		this.primary = first;
		this.secondary = second;
	}

	public BridgeHandler(Object first, int kind) {
		this.kind = kind;
		this.primary = first;
	}

	public BridgeHandler(InvoiceResolverMapper invoiceResolverMapper) {
		this.kind = 19;
		ResolverDefaults defaults = ResolverDefaults.INSTANCE;
		this.primary = invoiceResolverMapper;
		this.secondary = DefaultValues.DEFAULT;
	}

	/**
	 * Writes with apply, so the disk write happens asynchronously. optString yields "" for a
	 * missing field, so a missing data field stores an empty string. When no storage exists, the
	 * write is only logged and success is still reported.
	 */
	public void setSharedSignal(Context context, kg request, h callback) {
		b1_2 result = new b1_2();
		JSONObject params = (JSONObject) request.d;
		String key = params.optString("key");
		String data = params.optString("data");
		String sourceName = params.optString("source");
		Cache cache = (Cache) secondary;
		int source = r0_2.a(sourceName);
		context.getClass();
		key.getClass();
		data.getClass();
		EncodedResult storage = ((M7) cache.storage).c(context, source);
		if (storage != null) {
			((SharedPreferences.Editor) storage.editor).putString(key, data).apply();
		} else {
			String message = "Shared storage does not exist for source: ".concat(r0_2.j(source));
			LogCategory.INTERNAL.log(message);
		}

		callback.b(true, (String) request.c, result);
	}

	/**
	 * Merges the pending map over the base map exposed by primary, and a pending key wins over a
	 * base key. Example: base {A:1, B:2} with pending {B:5} gives {A:1, B:5}. The result becomes
	 * primary and secondary is reset to null, so repeated calls with no new putMetadata return the
	 * same object.
	 */
	public io.grpc.b_2 buildMetadata() {
		if ((IdentityHashMap) secondary != null) {
			for (Map.Entry entry : ((io.grpc.b_2) primary).a.entrySet()) {
				// IdentityHashMap compares keys by reference, so an equal but distinct key object
				// counts as absent.
				if (!((IdentityHashMap) secondary).containsKey(entry.getKey())) {
					((IdentityHashMap) secondary).put((io.grpc.a_2) entry.getKey(), entry.getValue());
				}
			}
			primary = new io.grpc.b_2((IdentityHashMap) secondary);
			secondary = null;
		}
		return (io.grpc.b_2) primary;
	}

	/**
	 * The child path is primary plus childKey. A complete write there is returned as is.
	 * Otherwise, if the cache is complete for that child, the CompoundWrite from j(path) is
	 * applied to the cached child. Otherwise null tells the caller the child cannot be computed
	 * from the data here.
	 */
	public Node resolveNode(ChildKey childKey, CacheNode cacheNode) {
		WriteTree writeTree = (WriteTree) this.secondary;
		Path treePath = (Path) this.primary;
		writeTree.getClass();
		Path path = treePath.child(childKey);
		Node node = ((CompoundWrite) writeTree.b).getCompleteNode(path);
		if (node != null) {
			return node;
		} else if (cacheNode.isCompleteForChild(childKey)) {
			return ((CompoundWrite) writeTree.b).j(path).apply(((IndexedNode) cacheNode.c).c.getImmediateChild(childKey));
		} else {
			return null;
		}
	}

	@Override
	public Bundle getParameters() {
		return f_2.c(((com.facebook.internal.a_2) this.primary).a(), (SharedContent) this.secondary);
	}

	@Override
	public Bundle getLegacyParameters() {
		return f_2.a(((com.facebook.internal.a_2) this.primary).a(), (SharedContent) this.secondary);
	}

	/**
	 * When a complete write covers primary, its children are copied into an empty node, and the
	 * empty node itself is returned when F0() is true. Otherwise each child of the given node gets
	 * the overlapping writes applied, and children set directly by writes are added last, so they
	 * override the given ones.
	 */
	public Node mergeChildren(Node node) {
		WriteTree writeTree = (WriteTree) this.secondary;
		Path treePath = (Path) this.primary;
		writeTree.getClass();
		Node result = EmptyNode.g;
		Node completeNode = ((CompoundWrite) writeTree.b).getCompleteNode(treePath);
		if (completeNode != null) {
			if (!completeNode.F0()) {
				for (NamedNode child : completeNode) {
					result = result.updateImmediateChild(child.a, child.b);
				}
			}

			return result;
		} else {
			CompoundWrite merge = ((CompoundWrite) writeTree.b).j(treePath);
			for (NamedNode child : node) {
				Node childNode = merge.j(new Path(child.a)).apply(child.b);
				result = result.updateImmediateChild(child.a, childNode);
			}

			// If the merge tree's root holds a value, its children are listed; otherwise each
			// direct child tree with a value contributes one entry. The entries are collected
			// first and applied after the loop.
			ArrayList list = new ArrayList();
			ImmutableTree tree = merge.c;
			if (tree.c != null) {
				for (NamedNode child : (Node) tree.c) {
					list.add(new NamedNode(child.a, child.b));
				}
			} else {
				for (Map.Entry entry : (Iterable<Map.Entry>) tree.d) {
					ImmutableTree value = (ImmutableTree) entry.getValue();
					if (value.c != null) {
						list.add(new NamedNode((ChildKey) entry.getKey(), (Node) value.c));
					}
				}
			}

			Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				NamedNode child = (NamedNode) iterator.next();
				result = result.updateImmediateChild(child.a, child.b);
			}

			return result;
		}
	}

	public Node calcEventCache(Path path, Node eventSnap, Node serverSnap) {
		WriteTree writeTree = (WriteTree) this.secondary;
		Path treePath = (Path) this.primary;
		writeTree.getClass();
		// At least one snapshot must be non-null, checked through i_2.b with that message.
		i_2.b("Either existingEventSnap or existingServerSnap must exist", eventSnap != null || serverSnap != null);
		Path fullPath = treePath.child(path);
		// null here means a complete write already defines this location, so nothing is derived
		// from the server snapshot. With no pending writes the server child is returned unchanged.
		if (((CompoundWrite) writeTree.b).getCompleteNode(fullPath) != null) {
			return null;
		} else {
			CompoundWrite merge = ((CompoundWrite) writeTree.b).j(fullPath);
			return merge.c.isEmpty() ? serverSnap.getChild(path) : merge.apply(serverSnap.getChild(path));
		}
	}

	/**
	 * commit writes synchronously, so the wipe reaches disk before the lock is released.
	 */
	public synchronized void clearState() {
		((CompactMap) this.secondary).clear();
		((SharedPreferences) this.primary).edit().clear().commit();
	}

	/**
	 * secondary holds a flat list where index i is a header name and i+1 its value. The name must
	 * be non-empty, and name and value may contain only chars 32 to 126. Each violation goes to
	 * the validator helper and returns without storing anything.
	 */
	public void addHeader(String name, String value) {
		ArrayList headers = ((com.google.firebase.firestore.core.a_2) this.secondary).a;
		int length;
		int index;
		char ch;
		if (!name.isEmpty()) {
			length = name.length();

			for (index = 0; index < length; ++index) {
				ch = name.charAt(index);
				// Example: a tab (0x09) at index 3 is reported as "Unexpected char 0x09 at 3".
				if (ch <= 31 || ch >= 127) {
					MultiSwitchValidator.throwIllegalArgumentWith(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(ch), Integer.valueOf(index), name));
					return;
				}
			}

			if (value != null) {
				length = value.length();

				for (index = 0; index < length; ++index) {
					ch = value.charAt(index);
					if (ch <= 31 || ch >= 127) {
						MultiSwitchValidator.throwIllegalArgumentWith(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(ch), Integer.valueOf(index), value));
						return;
					}
				}

				// Headers are stored as name/value pairs; drop earlier values of the same name
				for (index = 0; index < headers.size(); index += 2) {
					if (name.equalsIgnoreCase((String) headers.get(index))) {
						headers.remove(index);
						headers.remove(index);
						// After two removes, the next pair has shifted into this slot, and
						// stepping back 2 lets the loop's += 2 re-examine it. Example: [A,1,a,2]
						// with name "a" removes both pairs.
						index -= 2;
					}
				}

				headers.add(name);
				// Only the value is trimmed; the name is stored with its case as given.
				headers.add(value.trim());
			} else {
				MultiSwitchValidator.throwIllegalArgumentWith("value == null");
			}
		} else {
			MultiSwitchValidator.throwIllegalArgumentWith("name is empty");
		}
	}

	@Override
	public void onComplete(Task task) {
		GenericIdpActivity activity = (GenericIdpActivity) this.primary;
		String applicationId = (String) this.secondary;
		zzcj sharedInstance = GenericIdpActivity.f;
		Intent viewIntent = new Intent("android.intent.action.VIEW");
		if (activity.getPackageManager().resolveActivity(viewIntent, 0) != null) {
			List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
			if (services != null && !services.isEmpty()) {
				CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).build();
				Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
				customTabsIntent.launchUrl(activity, (Uri) task.getResult());
			} else {
				Intent browserIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
				browserIntent.putExtra("com.android.browser.application_id", applicationId);
				Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
				browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(browserIntent);
			}
		} else {
			Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
			activity.l();
		}
	}

	@Override
	public void onFailure(Exception exception) {
		// The string in primary goes to x1_2.e for every failure except an ApiException with
		// status code 8003, which is ignored.
		if (!(exception instanceof ApiException) || ((ApiException) exception).getStatusCode() != 8003) {
			((x1_2) this.secondary).e((String) this.primary);
		}
	}

	@Override
	public void onSuccess(Object value) {
		// The caller's source is completed with the AuthResult before finishSignIn runs with the
		// stored context.
		AuthResult result = (AuthResult) value;
		((TaskCompletionSource) this.primary).setResult(result);
		SignInHelper.finishSignIn((Context) this.secondary);
	}

	public void putMetadata(io.grpc.a_2 key, Object value) {
		// The pending map is created lazily with capacity 1. A later put with the same key object
		// replaces the earlier value.
		if ((IdentityHashMap) secondary == null) {
			secondary = new IdentityHashMap<>(1);
		}
		((IdentityHashMap) secondary).put(key, value);
	}

	/**
	 * The first call stores the current time under the buildKeyPrefix key, and later calls reuse
	 * the stored value. A missing or unparsable value becomes 0; for example, a stored "abc"
	 * yields 0. Synchronization keeps two concurrent first calls from both writing.
	 */
	public synchronized void recordTimestamp(String name) {
		long timestamp = System.currentTimeMillis();
		SharedPreferences preferences = (SharedPreferences) this.primary;
		if (!preferences.contains(buildKeyPrefix(name))) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(buildKeyPrefix(name), String.valueOf(timestamp));
			editor.commit();
		} else {
			String stored = preferences.getString(buildKeyPrefix(name), (String) null);
			if (stored != null) {
				try {
					timestamp = Long.parseLong(stored);
				} catch (NumberFormatException exception) {
					timestamp = 0L;
				}
			} else {
				timestamp = 0L;
			}
		}

		((CompactMap) this.secondary).put(name, timestamp);
	}

	/**
	 * Returns only a node fully defined by writes at primary plus path, or null; no cached server
	 * data is consulted.
	 */
	public Node getServerNode(Path path) {
		WriteTree writeTree = (WriteTree) this.secondary;
		Path fullPath = ((Path) this.primary).child(path);
		return ((CompoundWrite) writeTree.b).getCompleteNode(fullPath);
	}

	@Override
	public void startWork(StartStopToken token, WorkerParameters.RuntimeExtras extras) {
		// The call only queues the runnable, so it returns before the work starts.
		StartWorkRunnable runnable = new StartWorkRunnable((Processor) this.primary, token, extras);
		((TaskExecutor) this.secondary).executeOnTaskThread(runnable);
	}

	/**
	 * Chains tasks so each starts only after the previously submitted one completes. The task runs
	 * when the old tail finishes, on a b0_2 that starts NOT_RUN and holds the given executor. The
	 * same c9 listener, built with the new and old tails, is added to both the output future and
	 * the task future on a direct executor.
	 */
	public ListenableFuture submitAsync(AsyncCallable callable, Executor executor) {
		executor.getClass();
		b0_2 taskExecutor = new b0_2(a0_2.NOT_RUN);
		taskExecutor.d = executor;
		taskExecutor.c = this;
		TypedHolder task = new TypedHolder(12, taskExecutor, callable);
		SettableFuture newFuture = SettableFuture.create();
		// getAndSet swaps atomically, so concurrent callers each get a distinct predecessor and
		// together form one chain.
		ListenableFuture oldFuture = (ListenableFuture) ((AtomicReference) this.primary).getAndSet(newFuture);
		w0_2 taskFuture = new w0_2();
		taskFuture.k = new com.google.common.util.concurrent.v0_2(taskFuture, task);
		oldFuture.addListener(taskFuture, taskExecutor);
		// Cancelling the returned future does not cancel the task future.
		ListenableFuture outputFuture = Futures.nonCancellationPropagating(taskFuture);
		c9 listener = new c9(taskFuture, newFuture, oldFuture, outputFuture, taskExecutor, 8);
		Executor directExecutor = MoreExecutors.directExecutor();
		outputFuture.addListener(listener, directExecutor);
		taskFuture.addListener(listener, directExecutor);
		return outputFuture;
	}

	@Override
	public Object then(Task task) {
		com.google.android.gms.cloudmessaging.b_2 rpc = (com.google.android.gms.cloudmessaging.b_2) this.primary;
		Bundle data = (Bundle) this.secondary;
		rpc.getClass();
		if (!task.isSuccessful()) {
			return task;
		} else {
			BaseBundle result = (Bundle) task.getResult();
			return result != null && result.containsKey("google.messenger") ? rpc.c(data).onSuccessTask(u.f, io.perfmark.c_2.e) : task;
		}
	}

	/**
	 * The cast to T is unchecked and erased, so any Throwable, even a checked one, is thrown
	 * without being declared. The RuntimeException return type lets callers write throw
	 * sneakyThrow(t), but the method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
