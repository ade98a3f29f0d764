// Stand-in for an obfuscated internal interface of the Google Mobile Ads SDK (no served version holds it under
// this name): a call that starts work and answers with its future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface zzhdn {
    ListenableFuture zza_6();
}
