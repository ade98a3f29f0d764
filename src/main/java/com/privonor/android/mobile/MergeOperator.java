/*
 * Supplies three two-argument merges as one BinaryOperator, for use where a reduce or merge needs
 * a combiner. Selector 0 merges two Optionals, while 1 and any other value merge two Either values
 * through different helpers, and the arguments always keep their order, first then second.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {
   // Picks which merge function apply() forwards to.
   public final int selector;

   public MergeOperator(int selector) {
      this.selector = selector;
   }

   public final Object apply(Object first, Object second) {
      Object result;
      switch(this.selector) {
         case 0:
            result = HashUtils.combineOptionals((Optional)first, (Optional)second);
            break;
         case 1:
            result = ListUtils.flatMapEitherRight((Either)first, (Either)second);
            break;
         default:
            result = Either.flatMapRightThen((Either)first, (Either)second);
      }

      return result;
   }
}
