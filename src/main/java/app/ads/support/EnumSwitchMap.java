package app.ads.support;

import app.gateway.AdFormat;

// Switch table over AdFormat; only the first constant has a case.
public abstract class EnumSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[AdFormat.values().length];
      // A NoSuchFieldError is swallowed so that a changed AdFormat leaves this entry unset rather
      // than failing class setup.
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
