package com.privonor.android.mobile;

public interface SkuFetcher<A> {
}
