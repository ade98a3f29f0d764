// Stand-in for com.google.common.util.concurrent.c0_2, Guava's future base under an obfuscated name (no served Guava
// holds it under this name): Guava's AbstractFuture.
package com.google.common.util.concurrent;

public abstract class c0_2<V> extends AbstractFuture<V> {
}
