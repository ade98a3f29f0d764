package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Expression {
   public static String joinValues(Object[] objects) {
      StringBuilder builder = new StringBuilder();
      boolean first = true;

      for (Object value : objects) {
         if (!first) {
            builder.append(StringFog.decrypt("", ""));
         }

         if (value instanceof String) {
            builder.append(StringFog.decrypt("", ""));
            builder.append(value);
            builder.append(StringFog.decrypt("", ""));
         } else {
            builder.append(value);
         }

         first = false;
      }

      return builder.toString();
   }

   public final EvalResult evaluate(ScopeContext context, AdEventHandler handler) {
      EvalResult result = this.evaluateNode(context, handler);
      if (result != null) {
         Object value = result.value;
         if (value instanceof Expression) {
            return ((Expression)value).evaluate(context, handler);
         }
      }

      return result;
   }

   public abstract EvalResult evaluateNode(ScopeContext scopeContext, AdEventHandler handler);

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return other != null && this.getClass() == other.getClass();
   }

   @Override
   public int hashCode() {
      return this.getClass().hashCode();
   }
}
