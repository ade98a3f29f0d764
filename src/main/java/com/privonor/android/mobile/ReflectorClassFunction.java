/*
 * Pairs one stored Class with a Class given at apply time and passes both, stored one first, to a
 * GooglePlayBillingClientReflector lookup chosen by selector.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class ReflectorClassFunction implements Function {
    public final int selector;
    public final Class clazz;

    @Override
    public final Object apply(final Object o) {
        // Selector 0 looks up the billing config, 1 the state listener, and 2 or any other value
        // the BillingResult class pair; an argument that is not a Class makes the cast throw.
        switch (this.selector) {
            case 0: {
                final Class<?> clazz = this.clazz;
                final Class<?> clazz2 = (Class<?>) o;
                return GooglePlayBillingClientReflector.findBillingConfig(clazz, clazz2);
            }
            case 1: {
                final Class<?> clazz3 = this.clazz;
                final Class<?> clazz4 = (Class<?>) o;
                return GooglePlayBillingClientReflector.findBillingClientStateListener(clazz3, clazz4);
            }
            default: {
                final Class<?> clazz5 = this.clazz;
                final Class<?> clazz6 = (Class<?>) o;
                return GooglePlayBillingClientReflector.BillingResult.pairOfClasses(clazz5, clazz6);
            }
        }
    }

    public ReflectorClassFunction(final Class clazz, final int selector) {
        this.selector = selector;
        this.clazz = clazz;
    }
}
