package app.ads;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class HyprPlacementSpec extends ActivityProvider {
   @Override
   public final String getSdkName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final Class getActivityClass() {
      return PlacementType.class;
   }

   @Override
   public final String getAdapterName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final NetworkCallRouter createHandler() {
      return new NamedAdFormat(this.getAdapterName());
   }
}
