package com.privonor.android.mobile;

import java.util.function.Function;

/**
 * Holds two classes and combines them with the argument class; selector 0 gives an unmodifiable
 * class list, any other value the billing-client class set.
 */
public final class ClassMappingFunction implements Function {
    public final int selector;
    public final Class firstClass;
    public final Class secondClass;

    @Override
    public final Object apply(final Object o) {
        switch (this.selector) {
            case 0: {
                final Class<?> clazz = this.secondClass;
                final Class<?> clazz2 = (Class<?>) o;
                return GooglePlayBillingClientReflector.unmodifiableClassList(this.firstClass, clazz, clazz2);
            }
            default: {
                final Class<?> clazz3 = this.secondClass;
                final Class<?> clazz4 = (Class<?>) o;
                return GooglePlayBillingClientReflector.newBillingClientClasses(this.firstClass, clazz3, clazz4);
            }
        }
    }

    public ClassMappingFunction(final Class firstClass, final Class secondClass, final int selector) {
        this.selector = selector;
        this.firstClass = firstClass;
        this.secondClass = secondClass;
    }
}
