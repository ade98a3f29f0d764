package com.ironsource;

import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.api.internal.a0_2;
import com.ironsource.adqualitysdk.sdk.listeners.u14f1;
import com.ironsource.adqualitysdk.sdk.listeners.u14f4;

import app.ads.ConfigData;
import app.ads.FieldWrapper;

/**
 * The ad-quality SDK's reflective reader of ad-network objects: {@link #D} reads a value that a class exposes by name.
 * The shared registry ({@link #f}) keeps the impression-data listeners in {@link #d}; other holders keep their owner
 * there, and {@link #kind} names the role.
 */
public final class o2_2 implements OnSuccessListener, com.iab.omid.library.unity3d.walking.async.b$b {
    /**
     * One shared registry is made at class load; its set starts empty and its kind is 0.
     */
    private static final o2_2 registry = new o2_2(new HashSet(), 0);

    public final Object d;
    public final int kind;

    public o2_2(int kind) {
        this(null, kind);
    }

    public o2_2(Object owner, int kind) {
        this.d = owner;
        this.kind = kind;
    }

    /** Kind 15: told of the result of the instance-id task of owner d for the stored token e; nothing is kept here. */
    public o2_2(int kind, Object owner, Object stored) {
        this.d = owner;
        this.kind = kind;
        this.e = stored;
    }

    public Object e;

    @Override
    public void onSuccess(Object result) {
    }

    public static o2_2 f() {
        return registry;
    }

    /** The text of the no-argument method or the field called name of clazz, read on target (null for statics). */
    public static String D(Object target, Class clazz, String name) {
        // Walks up from clazz, so a member declared in a superclass is found too; a subclass's
        // member is found first.
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            try {
                // The method is tried before the field at each level, so a getter wins over a
                // field with the same name.
                Method method = c.getDeclaredMethod(name);
                method.setAccessible(true);
                Object value = method.invoke(target);
                // A null result returns null at once; the field of the same name is not tried.
                return value == null ? null : String.valueOf(value);
            } catch (Throwable ignored) {
            }
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(target);
                return value == null ? null : String.valueOf(value);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /** The first field under root that the search request's test takes (see {@link #z}), or null. */
    public final u14f4 A(Object root, w4.SearchRequest request) {
        // A new collector is made for each call, so matches from earlier searches never carry
        // over.
        a0_2 collector = new a0_2(request);
        z(root, collector, 0, null);
        // Null when no field matches.
        return (u14f4) collector.first;
    }

    /**
     * Walks the fields of target and of the objects they hold, down to the request's depth, and hands the collector
     * each field whose name or declared type is one of the request's targets (every field where it names none) and
     * that the request's test (its dispatcher) takes: all of them where the collector collects all, else the first.
     */
    public final void z(Object target, a0_2 collector, int level, Map seen) {
        w4.SearchRequest request = (w4.SearchRequest) collector.request;
        ConfigData criteria = request.criteria;
        // Stops past the depth limit or, when only the first match is wanted, once it is found.
        // With depth 2, the root is level 0 and objects two references away are still read.
        if (target == null || level > criteria.depth || (!collector.d && collector.first != null)) {
            return;
        }
        // The map made at the top call is passed down, so an object reached through a cycle is
        // walked only once.
        if (seen == null) {
            // Identity comparison means objects that are equal but distinct are each walked.
            seen = new IdentityHashMap();
        }
        seen.put(target, Boolean.TRUE);
        List targets = criteria.targets;
        for (Class c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Statics are skipped because they do not belong to the object; primitives are
                // skipped because they hold no fields.
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                FieldWrapper wrapper = new FieldWrapper(field, target);
                Object value;
                try {
                    // A field that cannot be read is skipped, and the walk goes on.
                    value = wrapper.getValue();
                } catch (Throwable e) {
                    continue;
                }
                if (value == null) {
                    continue;
                }
                // A null or empty target list takes every field; otherwise the field name or the
                // full type name must be listed, e.g. java.lang.Runnable.
                boolean named = targets == null || targets.isEmpty() || targets.contains(field.getName())
                        || targets.contains(field.getType().getName());
                if (named && ((u14f1) request.dispatcher).n(wrapper)) {
                    // Only the earliest match is kept as first; later matches only add their
                    // values.
                    if (collector.first == null) {
                        collector.first = wrapper;
                    }
                    collector.h.add(value);
                    if (!collector.d) {
                        return;
                    }
                }
                // Strings, numbers, booleans and classes are not walked into; a matched value is
                // still searched below it.
                if (!seen.containsKey(value) && !(value instanceof CharSequence) && !(value instanceof Number)
                        && !(value instanceof Boolean) && !(value instanceof Class)) {
                    z(value, collector, level + 1, seen);
                    if (!collector.d && collector.first != null) {
                        return;
                    }
                }
            }
        }
    }

    /** Kind 21, the unity measurement copy's tree-walk task maker: the view-state JSON sent last (e holds its task queue). */
    private org.json.JSONObject lastState;

    @Override
    public org.json.JSONObject a() {
        return lastState;
    }

    @Override
    public void a(org.json.JSONObject state) {
        lastState = state;
    }
}
