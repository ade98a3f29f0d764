/*
 * Maps one input to one output through a switch on the opcode fixed at construction, so one
 * Function1 class serves many small conversions. Opcodes 0 to 12 each adapt a single value, such
 * as a DataStore corruption error, a stack frame, a CSS property pair, a cache result or a JSON
 * map entry. Opcodes 13 to 28 wrap an argument list in an expression function and check the arity
 * where one is required. The default branch rewrites daily-usage preferences in place. Apart from
 * the opcode, the class keeps no state between calls.
 */
package app.sessions;

import android.content.Context;
import android.util.Log;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.yandex.mobile.ads.core.initializer.YandexAdsInitializeProvider;

import ads.model.CacheSource;
import ads.model.CacheSuccess;
import ads.model.CacheResult;
import ads.model.CallRecord;
import ads.model.ProtocolType;

import app.di.ProviderAction;

import configs.SessionConfigs;

import core.FailureResult;
import kotlin.Pair;
import core.UnitResult;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;

import executors.RunnableDispatcher;

import expressions.ListFunction;
import expressions.NullCheckFunction;

import json.DeferredDescriptor;
import json.DescriptorSupplier;

import jsonio.JsonQuoter;

import prefs.PreferencesResult;

import proto.StringJoin;

import query.Evaluable;
import query.OrderByClause;
import query.SortDirection;

import schema.SchemaBuilder;

import usage.DailyUsageStore;

import util.ByteUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;

public final class DispatchFunction implements Function1 {
    public final int opcode;

    /**
     * The store argument is not read. It only fixes opcode 29, which no numbered case handles, so
     * every call goes to the default branch.
     */
    public DispatchFunction(DailyUsageStore unused) {
        opcode = 29;
    }

    public DispatchFunction(int code) {
        opcode = code;
    }

    @Override
    public final Object invoke(Object input) {
        // Shared return value for branches that run only for their side effect.
        Unit unit = UnitResult.INSTANCE;
        CallRecord noRecord = null;
        switch (opcode) {
            case 0: {
                CorruptionException exception = (CorruptionException) input;
                // getClass() serves as a null check here and in later branches: a null input
                // throws NullPointerException before any other work.
                exception.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                // The exception is only logged, and the caller receives SessionConfigs.DEFAULT in
                // place of the unreadable data.
                return SessionConfigs.DEFAULT;
            }
            case 1: {
                Evaluable term = (Evaluable) input;
                term.getClass();
                return term.toEvaluator();
            }
            case 2: {
                Runnable runnable = (Runnable) input;
                runnable.getClass();
                // The result is Unit regardless of when or how the dispatcher runs the runnable.
                RunnableDispatcher.dispatch(RunnableDispatcher.INSTANCE, runnable);
                return unit;
            }
            case 3: {
                StackTraceElement element = (StackTraceElement) input;
                element.getClass();
                return StringJoin.concat(element.getClassName(), ".", element.getMethodName());
            }
            case 4: {
                Pair pair = (Pair) input;
                pair.getClass();
                String prefix = "    root.style.setProperty('--safe-area-";
                String separator = "', '";
                // The pair's first value completes the property name after the --safe-area- prefix
                // and its second value becomes the property value. For example, the pair ("top",
                // "24px") supplies top and 24px. Both values are cast to String, so any other type
                // throws ClassCastException.
                return androidx.recyclerview.widget.j0_2.j(prefix, (String) pair.getFirst(), separator,
                        (String) pair.getSecond(), "');");
            }
            case 5: {
                androidx.activity.e0_2 callback = (androidx.activity.e0_2) input;
                int ignored = FullScreenWebViewDisplay.n;
                callback.getClass();
                return unit;
            }
            // Only a CacheSuccess yields a record; any other result returns null.
            case 6: {
                CacheResult result = (CacheResult) input;
                result.getClass();
                CacheSuccess success = null;
                // instanceof is false for null, but the getClass() above has already rejected a
                // null result.
                if (result instanceof CacheSuccess) {
                    success = (CacheSuccess) result;
                }
                if (success != null) {
                    boolean fromLocal = false;
                    if (success.source == CacheSource.LOCAL) {
                        fromLocal = true;
                    }
                    // The flag is true only for LOCAL results; the second value is the cached
                    // file's content length.
                    return new CallRecord(fromLocal, success.cachedFile.getContentLength());
                }
                return noRecord;
            }
            case 7: {
                ProtocolType state = (ProtocolType) input;
                state.getClass();
                // Both NOT_INITIALIZED and FAILED map to INITIALIZING, and every other state is
                // returned unchanged. Because INITIALIZING maps to itself, applying this twice
                // gives the same result as applying it once.
                if (state == ProtocolType.NOT_INITIALIZED || state == ProtocolType.FAILED) {
                    return ProtocolType.INITIALIZING;
                }
                return state;
            }
            case 8:
                return YandexAdsInitializeProvider.b((Context) input);
            case 9: {
                SchemaBuilder builder = (SchemaBuilder) input;
                builder.getClass();
                // Adds five named elements to the builder in place, each with a DeferredDescriptor
                // over a ProviderAction or DescriptorSupplier instead of a built descriptor. The
                // return value is Unit.
                SchemaBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(new ProviderAction(27)));
                SchemaBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(new ProviderAction(28)));
                SchemaBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(new ProviderAction(29)));
                SchemaBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(new DescriptorSupplier(0)));
                SchemaBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(new DescriptorSupplier(1)));
                return unit;
            }
            case 10: {
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // Renders one object member as the quoted key, a colon, then the element's own
                // toString(). The key is cast to String and the value to JsonElement, so other
                // types throw ClassCastException.
                JsonQuoter.appendQuoted(builder, key);
                builder.append(':').append(value);
                return builder.toString();
            }
            case 11: {
                Context context = (Context) input;
                context.getClass();
                Object outcome;
                // Any Throwable from the call, Errors included, is caught and wrapped, so the
                // branch returns false instead of throwing. A normal return gives true unless the
                // value returned is itself a FailureResult.
                try {
                    outcome = androidx.work.impl.p_2.b(context);
                } catch (Throwable e) {
                    outcome = new FailureResult(e);
                }
                return Boolean.valueOf(!(outcome instanceof FailureResult));
            }
            case 12: {
                OrderByClause orderBy = (OrderByClause) input;
                orderBy.getClass();
                // Any direction other than ASCENDING, null included, gets "desc". For example, an
                // expression whose canonical id is "price", ordered ascending, yields "priceasc".
                String suffix = orderBy.direction == SortDirection.ASCENDING ? "asc" : "desc";
                return orderBy.expression.canonicalId().concat(suffix);
            }
            // Opcodes 13 to 25 differ only in the second ListFunction argument, and the mapping is
            // not sequential (13→4, 14→10, 15→0, and so on). Renumbering a case therefore changes
            // which function a caller receives. The list is passed as given, without an arity
            // check.
            case 13: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 4);
            }
            case 14: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 10);
            }
            case 15: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 0);
            }
            case 16: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 6);
            }
            case 17: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 2);
            }
            case 18: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 3);
            }
            case 19: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 9);
            }
            case 20: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 5);
            }
            case 21: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 1);
            }
            case 22: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 8);
            }
            case 23: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 7);
            }
            case 24: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 12);
            }
            case 25: {
                List list = (List) input;
                list.getClass();
                return new ListFunction(list, 11);
            }
            case 26: {
                List list = (List) input;
                list.getClass();
                // IsNull accepts exactly one argument. The message is built with the actual count;
                // for example, a two-element list reports 2.
                if (list.size() != 1) {
                    ByteUtils.failFormatted("IsNull function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Object first = list.get(0);
                // The single argument must already be a Function1, or a ClassCastException
                // follows. Cases 26 and 27 differ only in their message and in this flag, 1 here
                // and 0 there.
                Function1 function = (Function1) first;
                return new NullCheckFunction(function, 1);
            }
            case 27: {
                List list = (List) input;
                list.getClass();
                if (list.size() != 1) {
                    ByteUtils.failFormatted("IsNotNull function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Object first = list.get(0);
                return new NullCheckFunction((Function1) first, 0);
            }
            case 28: {
                List list = (List) input;
                list.getClass();
                // Parameters must come in pairs. An empty list passes, while a list of 3 fails
                // with 3 in the message. On success the unchanged list goes to ListFunction with
                // flag 13.
                if (list.size() % 2 != 0) {
                    ByteUtils.failFormatted("Function should have even number of params, but %d were given.", list.size());
                    throw null;
                }
                return new ListFunction(list, 13);
            }
            default: {
                // Trims every set-valued preference to today's date, then records under COUNT_KEY
                // how many sets held it.
                PreferencesResult preferences = (PreferencesResult) input;
                Preferences.Key countKey = DailyUsageStore.COUNT_KEY;
                Map entries = preferences.asMap();
                Map backing = preferences.map;
                long count = 0L;
                // Only Set values are touched; a Long such as the count passes through. A set
                // containing today's date is replaced by an unmodifiable one-element set holding
                // just that date, and it is counted. A set without today's date is removed from
                // the backing map.
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    if ((entry.getValue() instanceof Set)) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set dates = (Set) entry.getValue();
                        String today = DailyUsageStore.formatDate(System.currentTimeMillis());
                        if (dates.contains(today)) {
                            Object[] elements = {today};
                            HashSet set = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!set.add(element)) {
                                com.google.firebase.database.core.utilities.encoding.a_2.p(element, "duplicate element: ");
                                return null;
                            }
                            preferences.set(key, Collections.unmodifiableSet(set));
                            count += 1L;
                        } else {
                            key.getClass();
                            // Each direct removal from the backing map is preceded by
                            // checkMutable(), here and for COUNT_KEY below.
                            preferences.checkMutable();
                            backing.remove(key);
                        }
                    }
                }
                // When no set held today's date, the count key is removed rather than stored as 0.
                // Otherwise it holds the tally, for example 3 when three sets contained today.
                if (count == 0L) {
                    countKey.getClass();
                    preferences.checkMutable();
                    backing.remove(countKey);
                } else {
                    preferences.set(countKey, Long.valueOf(count));
                }
                // The branch returns null because the snapshot was changed in place.
                return null;
            }
        }
    }
}
