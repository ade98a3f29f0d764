// Stand-in for Guava's listenable future under the renamed name that Google's internal code uses
// (com.google.common.util.concurrent.t0; no served Guava holds it under this name).
package com.google.common.util.concurrent;

public interface t0 extends ListenableFuture<Object> {
}
