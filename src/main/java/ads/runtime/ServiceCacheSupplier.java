/*
 * Supplies a files directory from the owning CacheRepositoryImpl. Variant 0 asks for
 * "UnityAdsCache" and every other variant asks for "webview_cache".
 */
package ads.runtime;

import kotlin.jvm.functions.Function0;

public final class ServiceCacheSupplier implements Function0 {
    public final int variant;
   public final CacheRepositoryImpl owner;

   public ServiceCacheSupplier(CacheRepositoryImpl owner, int variant) {
       this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
       switch (variant) {
           case 0:
               return owner.getFilesDirectory("UnityAdsCache");
           default:
      return this.owner.getFilesDirectory("webview_cache");
       }
   }
}
