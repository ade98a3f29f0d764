package com.ironsource;

import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * The ad-quality SDK's reflective reader of ad-network objects: {@link #D} reads a value that a class exposes by name.
 * The shared registry ({@link #f}) keeps the impression-data listeners in {@link #d}; other holders keep their owner
 * there, and {@link #kind} names the role.
 */
public final class o2_2 implements OnSuccessListener {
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
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name);
                method.setAccessible(true);
                Object value = method.invoke(target);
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
}
